/*
 * Holds one negotiation record as four String fields, with a no-arg constructor, a full
 * constructor, plain accessors and a toString that prints all four.
 */
package com.quavalor.logisticscircle.bean;

/**
 * Unlike LinkedHashMapIntentBean, it does not implement Serializable.
 */
public class NegotiatedLogBean {

    private String negotiatedDate;//协商日期

    private String negotiatedPrice;//发起的价格

    private String negotiatedStatus;//协商状态

    /**
     * This flag is a String, not a boolean, so callers must compare its text; nothing here limits
     * which values it holds.
     */
    private String isOneBitPrice;//是否发起的1价

    public NegotiatedLogBean() {
    }

    /**
     * Arguments follow field order; all four are Strings, so a swapped pair compiles without any
     * warning.
     */
    public NegotiatedLogBean(String negotiatedDate, String negotiatedPrice, String negotiatedStatus, String isOneBitPrice) {
        this.negotiatedDate = negotiatedDate;
        this.negotiatedPrice = negotiatedPrice;
        this.negotiatedStatus = negotiatedStatus;
        this.isOneBitPrice = isOneBitPrice;
    }

    public String getNegotiatedDate() {
        return negotiatedDate;
    }

    public void setNegotiatedDate(String negotiatedDate) {
        this.negotiatedDate = negotiatedDate;
    }

    public String getNegotiatedPrice() {
        return negotiatedPrice;
    }

    public void setNegotiatedPrice(String negotiatedPrice) {
        this.negotiatedPrice = negotiatedPrice;
    }

    public String getNegotiatedStatus() {
        return negotiatedStatus;
    }

    public void setNegotiatedStatus(String negotiatedStatus) {
        this.negotiatedStatus = negotiatedStatus;
    }

    public String getIsOneBitPrice() {
        return isOneBitPrice;
    }

    public void setIsOneBitPrice(String isOneBitPrice) {
        this.isOneBitPrice = isOneBitPrice;
    }

    @Override
    public String toString() {
        return "NegotiatedLogBean{" +
                "negotiatedDate='" + negotiatedDate + '\'' +
                ", negotiatedPrice='" + negotiatedPrice + '\'' +
                ", negotiatedStatus='" + negotiatedStatus + '\'' +
                ", isOneBitPrice='" + isOneBitPrice + '\'' +
                '}';
    }
}
