/*
 * Carries the detail of one billed order as a mutable holder with no checks of its own. Its
 * thirteen fields are filled either all at once through the full constructor or one at a time
 * through setters, and are read back through the matching getters. Every scalar value is kept as a
 * String, including the dates, ratios, weights and both flags, so no parsing, range check or
 * format rule is applied here. The fee list and cargo data are nested holders stored by reference,
 * and toString renders the whole tree.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BillOrderDetailBean {
    private String airlineCode;                             //航司三字码
    private String drCode;                                  //订舱号
    private String shippingDate;                            //发货日期
    private String bubbleRatio;                             //泡比
    private String cargoType;                               //货物类型
    /**
     * Kept by reference: the constructor, setter and getter all hand over the same list object, so
     * adding or removing fees through a returned list also changes this bean.
     */
    private ArrayList<OrderPriceListBean> feeList;          //费用列表
    private String productName;                             //产品名称
    private String flightCode;                              //航班号
    private String destination;                             //目的地
    private String settlementWeight;                        //计费重量
    /**
     * Both flags are free-form strings, and nothing here limits them to particular values or keeps
     * them consistent with each other.
     */
    private String isUnsubscribe;                           //是否退订
    private String isDelay;                                 //是否延误
    private CargoDataBean cargoData;                        //货物信息

    /**
     * Leaves every field null. Until setters fill them, getters return null and toString prints
     * the text null.
     */
    public BillOrderDetailBean() {
    }

    /**
     * Assigns each parameter straight to its field with no copy or check. Eleven of the thirteen
     * parameters are String, so swapping two of them, such as shippingDate and destination, still
     * compiles and silently stores each value under the wrong field.
     */
    public BillOrderDetailBean(String airlineCode, String drCode, String shippingDate, String bubbleRatio, String cargoType, ArrayList<OrderPriceListBean> feeList, String productName, String flightCode, String destination, String settlementWeight, String isUnsubscribe, String isDelay, CargoDataBean cargoData) {
        this.airlineCode = airlineCode;
        this.drCode = drCode;
        this.shippingDate = shippingDate;
        this.bubbleRatio = bubbleRatio;
        this.cargoType = cargoType;
        this.feeList = feeList;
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
     * Returns the live list rather than a copy, and returns null if no list was ever set.
     */
    public ArrayList<OrderPriceListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<OrderPriceListBean> feeList) {
        this.feeList = feeList;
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
        // String fields are wrapped in single quotes, but feeList and cargoData are not; those two
        // expand through their own toString. For example, airlineCode ABC with a null feeList
        // gives BillOrderDetailBean{airlineCode='ABC', ..., feeList=null, ...}.
        return "BillOrderDetailBean{" +
                "airlineCode='" + airlineCode + '\'' +
                ", drCode='" + drCode + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", feeList=" + feeList +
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
