/*
 * Carries freight pricing for an order: base and transport unit prices, bubble-ratio weight,
 * billing weight, a bubble-ratio coefficient, a bubble flag and a list of ShippingFeeBillBean fee
 * lines. All figures arrive already formed as Strings. No method here computes billing weight from
 * the other weights or totals the fee list, so those values are only as consistent as whatever set
 * them.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderTransportFeeBean {

    private String unitPrice;//运费基础单价
    private String transportUnitPrice;//运费单价
    private String bubbleRatioWeight;//泡比重量
    private String billingWeight;//计费重量
    private String bubbleRatio;//泡比系数
    /**
     * A String rather than a boolean; this class attaches no meaning to its value and changes no
     * other field when it is set.
     */
    private String isBubble;//是否泡比
    /**
     * Stored by reference, and the getter hands back that same list, so adding a fee line through
     * it changes this bean.
     */
    private ArrayList<ShippingFeeBillBean> feeList;//费用清单

    public OrderTransportFeeBean() {
    }

    /**
     * Parameter order mirrors field order. With six adjacent String parameters, a swapped pair
     * such as unitPrice and transportUnitPrice still compiles.
     */
    public OrderTransportFeeBean(String unitPrice, String transportUnitPrice, String bubbleRatioWeight, String billingWeight, String bubbleRatio, String isBubble, ArrayList<ShippingFeeBillBean> feeList) {
        this.unitPrice = unitPrice;
        this.transportUnitPrice = transportUnitPrice;
        this.bubbleRatioWeight = bubbleRatioWeight;
        this.billingWeight = billingWeight;
        this.bubbleRatio = bubbleRatio;
        this.isBubble = isBubble;
        this.feeList = feeList;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTransportUnitPrice() {
        return transportUnitPrice;
    }

    public void setTransportUnitPrice(String transportUnitPrice) {
        this.transportUnitPrice = transportUnitPrice;
    }

    public String getBubbleRatioWeight() {
        return bubbleRatioWeight;
    }

    public void setBubbleRatioWeight(String bubbleRatioWeight) {
        this.bubbleRatioWeight = bubbleRatioWeight;
    }

    public String getBillingWeight() {
        return billingWeight;
    }

    public void setBillingWeight(String billingWeight) {
        this.billingWeight = billingWeight;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getIsBubble() {
        return isBubble;
    }

    public void setIsBubble(String isBubble) {
        this.isBubble = isBubble;
    }

    public ArrayList<ShippingFeeBillBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<ShippingFeeBillBean> feeList) {
        this.feeList = feeList;
    }

    @Override
    public String toString() {
        return "OrderTransportFeeBean{" +
                "unitPrice='" + unitPrice + '\'' +
                ", transportUnitPrice='" + transportUnitPrice + '\'' +
                ", bubbleRatioWeight='" + bubbleRatioWeight + '\'' +
                ", billingWeight='" + billingWeight + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", isBubble='" + isBubble + '\'' +
                ", feeList=" + feeList +
                '}';
    }
}
