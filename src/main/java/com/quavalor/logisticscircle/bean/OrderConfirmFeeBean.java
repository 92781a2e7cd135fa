/*
 * Groups the values used to confirm fees for an order: five text fields, three BookingDataBean
 * sections, a list of OrderConfirmFeeIntoCabinDataListBean entries and three ShippingFeeBean
 * sections. It performs no calculation. The constructor and setters store the references passed in
 * and the getters return them, so any total or fee held here arrives already computed by the code
 * that fills the bean.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * Does not implement Serializable, although the element type of the list it holds does.
 */
public class OrderConfirmFeeBean {

    private String accessType;
    private String operating;
    private String confirmType;
    /**
     * bookingData, intoCabinTotal and makeBillData share the BookingDataBean type, so only the
     * field tells them apart. Assigning one to another's slot compiles and goes unnoticed.
     */
    private BookingDataBean bookingData;
    private ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList;
    private BookingDataBean intoCabinTotal;
    private BookingDataBean makeBillData;
    private String minCustomsClearanceWeight;
    /**
     * bookingFee, intoCabinFee and optimizationFee likewise share ShippingFeeBean. Each may be
     * null on its own, since nothing requires any of them to be set.
     */
    private ShippingFeeBean bookingFee;
    private ShippingFeeBean intoCabinFee;
    private ShippingFeeBean optimizationFee;
    private String freightFeePlan;

    /**
     * Leaves all twelve fields null, so nested beans and the list must be null-checked before use.
     */
    public OrderConfirmFeeBean() {
    }

    /**
     * Takes all twelve values in declaration order. BookingDataBean and ShippingFeeBean each
     * appear three times, so swapped arguments of the same type still compile.
     */
    public OrderConfirmFeeBean(String accessType, String operating, String confirmType, BookingDataBean bookingData, ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList, BookingDataBean intoCabinTotal, BookingDataBean makeBillData, String minCustomsClearanceWeight, ShippingFeeBean bookingFee, ShippingFeeBean intoCabinFee, ShippingFeeBean optimizationFee, String freightFeePlan) {
        this.accessType = accessType;
        this.operating = operating;
        this.confirmType = confirmType;
        this.bookingData = bookingData;
        this.intoCabinDataList = intoCabinDataList;
        this.intoCabinTotal = intoCabinTotal;
        this.makeBillData = makeBillData;
        this.minCustomsClearanceWeight = minCustomsClearanceWeight;
        this.bookingFee = bookingFee;
        this.intoCabinFee = intoCabinFee;
        this.optimizationFee = optimizationFee;
        this.freightFeePlan = freightFeePlan;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public BookingDataBean getBookingData() {
        return bookingData;
    }

    public void setBookingData(BookingDataBean bookingData) {
        this.bookingData = bookingData;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this bean and any other bean
     * that shares the same instance.
     */
    public ArrayList<OrderConfirmFeeIntoCabinDataListBean> getIntoCabinDataList() {
        return intoCabinDataList;
    }

    public void setIntoCabinDataList(ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList) {
        this.intoCabinDataList = intoCabinDataList;
    }

    public BookingDataBean getIntoCabinTotal() {
        return intoCabinTotal;
    }

    public void setIntoCabinTotal(BookingDataBean intoCabinTotal) {
        this.intoCabinTotal = intoCabinTotal;
    }

    public BookingDataBean getMakeBillData() {
        return makeBillData;
    }

    public void setMakeBillData(BookingDataBean makeBillData) {
        this.makeBillData = makeBillData;
    }

    public String getMinCustomsClearanceWeight() {
        return minCustomsClearanceWeight;
    }

    public void setMinCustomsClearanceWeight(String minCustomsClearanceWeight) {
        this.minCustomsClearanceWeight = minCustomsClearanceWeight;
    }

    public ShippingFeeBean getBookingFee() {
        return bookingFee;
    }

    public void setBookingFee(ShippingFeeBean bookingFee) {
        this.bookingFee = bookingFee;
    }

    public ShippingFeeBean getIntoCabinFee() {
        return intoCabinFee;
    }

    public void setIntoCabinFee(ShippingFeeBean intoCabinFee) {
        this.intoCabinFee = intoCabinFee;
    }

    public ShippingFeeBean getOptimizationFee() {
        return optimizationFee;
    }

    public void setOptimizationFee(ShippingFeeBean optimizationFee) {
        this.optimizationFee = optimizationFee;
    }

    public String getFreightFeePlan() {
        return freightFeePlan;
    }

    public void setFreightFeePlan(String freightFeePlan) {
        this.freightFeePlan = freightFeePlan;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, quoting only the five String fields. Nested
        // beans and the list print through their own toString, and unset ones print as null.
        return "OrderConfirmFeeBean{" +
                "accessType='" + accessType + '\'' +
                ", operating='" + operating + '\'' +
                ", confirmType='" + confirmType + '\'' +
                ", bookingData=" + bookingData +
                ", intoCabinDataList=" + intoCabinDataList +
                ", intoCabinTotal=" + intoCabinTotal +
                ", makeBillData=" + makeBillData +
                ", minCustomsClearanceWeight='" + minCustomsClearanceWeight + '\'' +
                ", bookingFee=" + bookingFee +
                ", intoCabinFee=" + intoCabinFee +
                ", optimizationFee=" + optimizationFee +
                ", freightFeePlan='" + freightFeePlan + '\'' +
                '}';
    }
}
