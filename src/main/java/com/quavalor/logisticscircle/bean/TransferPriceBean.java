/*
 * Holds a warehouse transfer charge: a billing-type code, a starting price, a unit price, a
 * chargeable weight and the actual charge. All are Strings. The class computes nothing, so the
 * actual charge is whatever value was supplied.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 库区转运费用
 */
public class TransferPriceBean {

    /**
     * The code is stored as given, so a value other than "0" or "1" is kept without any check.
     */
    private String transferType;//转运类型 0表示kg计费 1表示立方计费
    private String minPrice;//起步价
    private String unitPrice;//转运单价
    /**
     * Like the other amounts, this is text that callers must parse before doing arithmetic.
     */
    private String chargeableWeight;//计泡后计费重量
    /**
     * No code here derives this value from minPrice, unitPrice or chargeableWeight. The caller
     * must keep them consistent.
     */
    private String reallyPrice;//实际转运费用

    public TransferPriceBean() {
    }

    /**
     * All five parameters are Strings in the order type, minimum, unit price, weight, actual
     * charge. Swapping them compiles silently.
     */
    public TransferPriceBean(String transferType, String minPrice, String unitPrice, String chargeableWeight, String reallyPrice) {
        this.transferType = transferType;
        this.minPrice = minPrice;
        this.unitPrice = unitPrice;
        this.chargeableWeight = chargeableWeight;
        this.reallyPrice = reallyPrice;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getChargeableWeight() {
        return chargeableWeight;
    }

    public void setChargeableWeight(String chargeableWeight) {
        this.chargeableWeight = chargeableWeight;
    }

    public String getReallyPrice() {
        return reallyPrice;
    }

    public void setReallyPrice(String reallyPrice) {
        this.reallyPrice = reallyPrice;
    }

    /**
     * Each value is quoted, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "TransferPriceBean{" +
                "transferType='" + transferType + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", chargeableWeight='" + chargeableWeight + '\'' +
                ", reallyPrice='" + reallyPrice + '\'' +
                '}';
    }
}
