/*
 * Carries the details of one booking as fifteen stored values: eleven text fields, two lists of
 * OrderPriceListBean, a list of OrderConfirmFeeIntoCabinDataListBean and one nested CargoDataBean.
 * The constructor and setters store exactly the references passed in, and the getters return them
 * unchanged, so nothing is validated, copied or derived. toString is the only method that reads
 * all fields at once.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * Does not implement Serializable, unlike OrderBean and the element type of intoCabinDataList, so
 * Java object serialization of an instance throws NotSerializableException.
 */
public class OrderBookingDetailBean {
    private String airlineCode;
    private String drCode;
    private String shippingDate;
    private String bubbleRatio;
    private String cargoType;
    /**
     * supplierPriceList and proxyPriceList share one element type, so code filling them must keep
     * track of which list is which. Nothing in the bean tells them apart beyond the field they are
     * stored in.
     */
    private ArrayList<OrderPriceListBean> supplierPriceList;
    private ArrayList<OrderPriceListBean> proxyPriceList;
    /**
     * Uses the same element type as OrderConfirmFeeBean's intoCabinDataList. One list instance can
     * be set on both beans, and a change made through either is then seen by both.
     */
    private ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList;
    private String productName;
    private String flightCode;
    private String destination;
    private String settlementWeight;
    /**
     * isUnsubscribe and isDelay are kept as Strings, so testing them means comparing text and
     * allowing for null.
     */
    private String isUnsubscribe;
    private String isDelay;
    private CargoDataBean cargoData;


    public OrderBookingDetailBean() {

    }

    /**
     * Takes all fifteen values in field-declaration order. Adjacent String parameters such as
     * productName, flightCode and destination can be swapped without a compile error. The three
     * lists are stored without copying.
     */
    public OrderBookingDetailBean(String airlineCode, String drCode, String shippingDate, String bubbleRatio, String cargoType, ArrayList<OrderPriceListBean> supplierPriceList, ArrayList<OrderPriceListBean> proxyPriceList, ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList, String productName, String flightCode, String destination, String settlementWeight, String isUnsubscribe, String isDelay, CargoDataBean cargoData) {
        this.airlineCode = airlineCode;
        this.drCode = drCode;
        this.shippingDate = shippingDate;
        this.bubbleRatio = bubbleRatio;
        this.cargoType = cargoType;
        this.supplierPriceList = supplierPriceList;
        this.proxyPriceList = proxyPriceList;
        this.intoCabinDataList = intoCabinDataList;
        this.productName = productName;
        this.flightCode = flightCode;
        this.destination = destination;
        this.settlementWeight = settlementWeight;
        this.isUnsubscribe = isUnsubscribe;
        this.isDelay = isDelay;
        this.cargoData = cargoData;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this bean's
     * content.
     */
    public ArrayList<OrderPriceListBean> getSupplierPriceList() {
        return supplierPriceList;
    }

    public void setSupplierPriceList(ArrayList<OrderPriceListBean> supplierPriceList) {
        this.supplierPriceList = supplierPriceList;
    }

    public ArrayList<OrderPriceListBean> getProxyPriceList() {
        return proxyPriceList;
    }

    public void setProxyPriceList(ArrayList<OrderPriceListBean> proxyPriceList) {
        this.proxyPriceList = proxyPriceList;
    }

    public ArrayList<OrderConfirmFeeIntoCabinDataListBean> getIntoCabinDataList() {
        return intoCabinDataList;
    }

    public void setIntoCabinDataList(ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList) {
        this.intoCabinDataList = intoCabinDataList;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSettlementWeight() {
        return settlementWeight;
    }

    public void setSettlementWeight(String settlementWeight) {
        this.settlementWeight = settlementWeight;
    }

    public String getIsUnsubscribe() {
        return isUnsubscribe;
    }

    public void setIsUnsubscribe(String isUnsubscribe) {
        this.isUnsubscribe = isUnsubscribe;
    }

    public String getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }

    public CargoDataBean getCargoData() {
        return cargoData;
    }

    public void setCargoData(CargoDataBean cargoData) {
        this.cargoData = cargoData;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order: text fields in single quotes, the three lists as
        // bracketed element dumps from ArrayList's toString, and cargoData through its own
        // toString. A null field shows as null and an empty list as [].
        return "OrderBookingDetailBean{" +
                "airlineCode='" + airlineCode + '\'' +
                ", drCode='" + drCode + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", supplierPriceList=" + supplierPriceList +
                ", proxyPriceList=" + proxyPriceList +
                ", intoCabinDataList=" + intoCabinDataList +
                ", productName='" + productName + '\'' +
                ", flightCode='" + flightCode + '\'' +
                ", destination='" + destination + '\'' +
                ", settlementWeight='" + settlementWeight + '\'' +
                ", isUnsubscribe='" + isUnsubscribe + '\'' +
                ", isDelay='" + isDelay + '\'' +
                ", cargoData=" + cargoData +
                '}';
    }
}
