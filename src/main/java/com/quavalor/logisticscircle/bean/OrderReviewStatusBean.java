/*
 * Holds everything shown for one order under review: route and product details, booking data,
 * original and rescheduled dates and prices, a transfer price, operating and auto-reject values,
 * bubble-ratio and cabin-code flags, compensation ratios, free days, an event reduction and a
 * negotiation log. Every scalar value is a String, stored and returned unchanged, so numbers,
 * dates and yes/no flags are never parsed, validated or compared here. Fields are independent:
 * setting one never updates another, and the reschedule values sit beside the originals rather
 * than replacing them.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderReviewStatusBean {
    private String drCode;
    private String productName;
    private String startPort;
    private String destination;
    private String airlineImgApp;
    private BookingDataBean bookingData;
    private String shippingDate;
    /**
     * unitPrice, negotiatedPrice and increasePrice are three separate strings. The bean does not
     * add or subtract them, so any final price is worked out outside this class.
     */
    private String unitPrice;
    /**
     * Each reschedule field mirrors an original one: shippingDate, unitPrice, negotiatedPrice or
     * increasePrice. Both versions are kept, so reading the original after a reschedule still
     * returns the earlier value unless it was set again.
     */
    private String rescheduleShippingDate;
    private String rescheduleUnitPrice;
    /**
     * transferPrice is a nested object held by reference, so changes made to the object returned
     * by getTransferPrice show through this bean.
     */
    private TransferPriceBean transferPrice;
    private String operating;
    /**
     * Stored as text only. No timer or clock comparison runs here, so reaching that time has no
     * effect on this object.
     */
    private String autoRejectTime;
    /**
     * A flag kept as a String, not a boolean, so its getter is getIsCanBubbleRatioWeight and
     * callers must compare its text. Null and empty values are both accepted.
     */
    private String isCanBubbleRatioWeight;
    /**
     * isInputIntoCabinCode is likewise a String flag. This bean has no cabin code field, so
     * nothing here links the flag to a code value.
     */
    private String isInputIntoCabinCode;
    /**
     * canBubbleRatioWeightMax is not checked against any other field. A value of "0" or an empty
     * string is stored like any other.
     */
    private String canBubbleRatioWeightMax;
    private String negotiatedPrice;
    private String increasePrice;
    private String rescheduleNegotiatedPrice;
    private String rescheduleIncreasePrice;
    /**
     * The two compensation ratios are independent strings. Nothing requires them to sum to a total
     * or lie in a range, so "0.3" and "0.9" are both stored as given.
     */
    private String customerCompensationRatio;
    private String supplierCompensationRatio;
    /**
     * freeDays and lastShippingDate are unrelated here: the last shipping date is not derived from
     * shippingDate plus freeDays.
     */
    private String freeDays;
    private String lastShippingDate;
    private String eventReduce;
    /**
     * negotiatedlog keeps its lowercase l in the field, getter and setter names. The list is held
     * by reference and stays null when the no-argument constructor is used.
     */
    private ArrayList<NegotiatedLogBean> negotiatedlog;

    /**
     * Leaves every field null, so each getter returns null until its matching setter runs.
     */
    public OrderReviewStatusBean() {
    }

    /**
     * Twenty-six positional arguments, twenty-three of them Strings. Swapping two String
     * arguments, such as negotiatedPrice and increasePrice, still compiles and stores each value
     * in the other's field. The parameter order follows the field declaration order, ending with
     * eventReduce and then negotiatedlog.
     */
    public OrderReviewStatusBean(String drCode, String productName, String startPort, String destination, String airlineImgApp, BookingDataBean bookingData, String shippingDate, String unitPrice, String rescheduleShippingDate, String rescheduleUnitPrice, TransferPriceBean transferPrice, String operating, String autoRejectTime, String isCanBubbleRatioWeight, String isInputIntoCabinCode, String canBubbleRatioWeightMax, String negotiatedPrice, String increasePrice, String rescheduleNegotiatedPrice, String rescheduleIncreasePrice, String customerCompensationRatio, String supplierCompensationRatio, String freeDays, String lastShippingDate, String eventReduce, ArrayList<NegotiatedLogBean> negotiatedlog) {
        this.drCode = drCode;
        this.productName = productName;
        this.startPort = startPort;
        this.destination = destination;
        this.airlineImgApp = airlineImgApp;
        this.bookingData = bookingData;
        this.shippingDate = shippingDate;
        this.unitPrice = unitPrice;
        this.rescheduleShippingDate = rescheduleShippingDate;
        this.rescheduleUnitPrice = rescheduleUnitPrice;
        this.transferPrice = transferPrice;
        this.operating = operating;
        this.autoRejectTime = autoRejectTime;
        this.isCanBubbleRatioWeight = isCanBubbleRatioWeight;
        this.isInputIntoCabinCode = isInputIntoCabinCode;
        this.canBubbleRatioWeightMax = canBubbleRatioWeightMax;
        this.negotiatedPrice = negotiatedPrice;
        this.increasePrice = increasePrice;
        this.rescheduleNegotiatedPrice = rescheduleNegotiatedPrice;
        this.rescheduleIncreasePrice = rescheduleIncreasePrice;
        this.customerCompensationRatio = customerCompensationRatio;
        this.supplierCompensationRatio = supplierCompensationRatio;
        this.freeDays = freeDays;
        this.lastShippingDate = lastShippingDate;
        this.eventReduce = eventReduce;
        this.negotiatedlog = negotiatedlog;
    }

    /**
     * The eventReduce accessors come ahead of the others but behave like the rest: the value is
     * returned exactly as last set and has no effect on any price field.
     */
    public String getEventReduce() {
        return eventReduce;
    }

    public void setEventReduce(String eventReduce) {
        this.eventReduce = eventReduce;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAirlineImgApp() {
        return airlineImgApp;
    }

    public void setAirlineImgApp(String airlineImgApp) {
        this.airlineImgApp = airlineImgApp;
    }

    public BookingDataBean getBookingData() {
        return bookingData;
    }

    public void setBookingData(BookingDataBean bookingData) {
        this.bookingData = bookingData;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRescheduleShippingDate() {
        return rescheduleShippingDate;
    }

    public void setRescheduleShippingDate(String rescheduleShippingDate) {
        this.rescheduleShippingDate = rescheduleShippingDate;
    }

    public String getRescheduleUnitPrice() {
        return rescheduleUnitPrice;
    }

    public void setRescheduleUnitPrice(String rescheduleUnitPrice) {
        this.rescheduleUnitPrice = rescheduleUnitPrice;
    }

    public TransferPriceBean getTransferPrice() {
        return transferPrice;
    }

    public void setTransferPrice(TransferPriceBean transferPrice) {
        this.transferPrice = transferPrice;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public String getAutoRejectTime() {
        return autoRejectTime;
    }

    public void setAutoRejectTime(String autoRejectTime) {
        this.autoRejectTime = autoRejectTime;
    }

    public String getIsCanBubbleRatioWeight() {
        return isCanBubbleRatioWeight;
    }

    public void setIsCanBubbleRatioWeight(String isCanBubbleRatioWeight) {
        this.isCanBubbleRatioWeight = isCanBubbleRatioWeight;
    }

    public String getIsInputIntoCabinCode() {
        return isInputIntoCabinCode;
    }

    public void setIsInputIntoCabinCode(String isInputIntoCabinCode) {
        this.isInputIntoCabinCode = isInputIntoCabinCode;
    }

    public String getCanBubbleRatioWeightMax() {
        return canBubbleRatioWeightMax;
    }

    public void setCanBubbleRatioWeightMax(String canBubbleRatioWeightMax) {
        this.canBubbleRatioWeightMax = canBubbleRatioWeightMax;
    }

    public String getNegotiatedPrice() {
        return negotiatedPrice;
    }

    public void setNegotiatedPrice(String negotiatedPrice) {
        this.negotiatedPrice = negotiatedPrice;
    }

    public String getIncreasePrice() {
        return increasePrice;
    }

    public void setIncreasePrice(String increasePrice) {
        this.increasePrice = increasePrice;
    }

    public String getRescheduleNegotiatedPrice() {
        return rescheduleNegotiatedPrice;
    }

    public void setRescheduleNegotiatedPrice(String rescheduleNegotiatedPrice) {
        this.rescheduleNegotiatedPrice = rescheduleNegotiatedPrice;
    }

    public String getRescheduleIncreasePrice() {
        return rescheduleIncreasePrice;
    }

    public void setRescheduleIncreasePrice(String rescheduleIncreasePrice) {
        this.rescheduleIncreasePrice = rescheduleIncreasePrice;
    }

    public String getCustomerCompensationRatio() {
        return customerCompensationRatio;
    }

    public void setCustomerCompensationRatio(String customerCompensationRatio) {
        this.customerCompensationRatio = customerCompensationRatio;
    }

    public String getSupplierCompensationRatio() {
        return supplierCompensationRatio;
    }

    public void setSupplierCompensationRatio(String supplierCompensationRatio) {
        this.supplierCompensationRatio = supplierCompensationRatio;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public String getLastShippingDate() {
        return lastShippingDate;
    }

    public void setLastShippingDate(String lastShippingDate) {
        this.lastShippingDate = lastShippingDate;
    }

    public ArrayList<NegotiatedLogBean> getNegotiatedlog() {
        return negotiatedlog;
    }

    public void setNegotiatedlog(ArrayList<NegotiatedLogBean> negotiatedlog) {
        this.negotiatedlog = negotiatedlog;
    }

    @Override
    public String toString() {
        // Fields print in declaration order. bookingData, transferPrice and negotiatedlog print
        // through their own toString, and null values print as null.
        return "OrderReviewStatusBean{" +
                "drCode='" + drCode + '\'' +
                ", productName='" + productName + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", airlineImgApp='" + airlineImgApp + '\'' +
                ", bookingData=" + bookingData +
                ", shippingDate='" + shippingDate + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", rescheduleShippingDate='" + rescheduleShippingDate + '\'' +
                ", rescheduleUnitPrice='" + rescheduleUnitPrice + '\'' +
                ", transferPrice=" + transferPrice +
                ", operating='" + operating + '\'' +
                ", autoRejectTime='" + autoRejectTime + '\'' +
                ", isCanBubbleRatioWeight='" + isCanBubbleRatioWeight + '\'' +
                ", isInputIntoCabinCode='" + isInputIntoCabinCode + '\'' +
                ", canBubbleRatioWeightMax='" + canBubbleRatioWeightMax + '\'' +
                ", negotiatedPrice='" + negotiatedPrice + '\'' +
                ", increasePrice='" + increasePrice + '\'' +
                ", rescheduleNegotiatedPrice='" + rescheduleNegotiatedPrice + '\'' +
                ", rescheduleIncreasePrice='" + rescheduleIncreasePrice + '\'' +
                ", customerCompensationRatio='" + customerCompensationRatio + '\'' +
                ", supplierCompensationRatio='" + supplierCompensationRatio + '\'' +
                ", freeDays='" + freeDays + '\'' +
                ", lastShippingDate='" + lastShippingDate + '\'' +
                ", eventReduce='" + eventReduce + '\'' +
                ", negotiatedlog=" + negotiatedlog +
                '}';
    }
}
