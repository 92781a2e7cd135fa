/*
 * One bidding or bargaining record, read-only, with every field a string that stays null until
 * filled.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 竞价议价记录
 */
public class BiddingBargainBean {

    private String pricePersonType;                 //出价方："0"客户，"1"供应商
    private String priceStatus;                     //议价状态
    /**
     * Text, so it must be parsed before any arithmetic. For example "12.5" plus "1" would
     * concatenate to "12.51".
     */
    private String unitPrice;                       //单价
    /**
     * Tells how to read unitPrice: "0" makes it a per-unit freight rate, "1" a fixed total.
     */
    private String priceType;                       //价格类型："0"运费单价，"1"一口价

    public BiddingBargainBean() {
    }

    public String getPricePersonType() {
        return pricePersonType;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    @Override
    public String toString() {
        return "BiddingBargainBean{" +
                "pricePersonType='" + pricePersonType + '\'' +
                ", priceStatus='" + priceStatus + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", priceType='" + priceType + '\'' +
                '}';
    }
}
