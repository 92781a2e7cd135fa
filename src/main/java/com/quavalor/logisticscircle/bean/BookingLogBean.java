/*
 * Holds one booking log entry as five text values, set through the constructor or setters and read
 * back through getters, with no parsing or validation.
 */
package com.quavalor.logisticscircle.bean;

public class BookingLogBean {
    private String date;//订舱记录的日期
    private String type;//订舱类型
    private String quotedPriceId;//报价id
    /**
     * Kept as text, so any sum or comparison of prices must parse it first and handle a null or
     * non-numeric value.
     */
    private String unitPrice;//单价
    private String freightFeePlan;//多方案描述

    /**
     * Leaves all five fields null until setters fill them.
     */
    public BookingLogBean() {

    }

    /**
     * Arguments map to fields by position. All five are String, so passing quotedPriceId and
     * unitPrice in swapped order compiles without error.
     */
    public BookingLogBean(String date, String type, String quotedPriceId, String unitPrice, String freightFeePlan) {
        this.date = date;
        this.type = type;
        this.quotedPriceId = quotedPriceId;
        this.unitPrice = unitPrice;
        this.freightFeePlan = freightFeePlan;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuotedPriceId() {
        return quotedPriceId;
    }

    public void setQuotedPriceId(String quotedPriceId) {
        this.quotedPriceId = quotedPriceId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getFreightFeePlan() {
        return freightFeePlan;
    }

    public void setFreightFeePlan(String freightFeePlan) {
        this.freightFeePlan = freightFeePlan;
    }

    @Override
    public String toString() {
        // Quotes every value, so a missing date appears as date='null'.
        return "BookingLogBean{" +
                "date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", quotedPriceId='" + quotedPriceId + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", freightFeePlan='" + freightFeePlan + '\'' +
                '}';
    }
}
