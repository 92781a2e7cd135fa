/*
 * Holds four counts as Strings, covering online and offline products and this month's rejected and
 * pulled-off orders. They are set through the constructor or setters and read back unchanged.
 */
package com.quavalor.logisticscircle.bean;

public class ProductAndOrderBean {

    /**
     * Counts are kept as text, so adding onlineProduct "3" to offlineProduct "4" needs parsing
     * first; plain String concatenation would give "34".
     */
    private String onlineProduct;//线上产品数量
    private String offlineProduct;//线下产品数量
    private String monthReject;//本月被驳回订单
    private String monthPulledOff;//本月被拉货订单

    public ProductAndOrderBean() {
    }

    /**
     * Arguments follow field order, and all four are Strings, so the compiler cannot catch a
     * swapped pair.
     */
    public ProductAndOrderBean(String onlineProduct, String offlineProduct, String monthReject, String monthPulledOff) {
        this.onlineProduct = onlineProduct;
        this.offlineProduct = offlineProduct;
        this.monthReject = monthReject;
        this.monthPulledOff = monthPulledOff;
    }

    public String getOnlineProduct() {
        return onlineProduct;
    }

    public void setOnlineProduct(String onlineProduct) {
        this.onlineProduct = onlineProduct;
    }

    public String getOfflineProduct() {
        return offlineProduct;
    }

    public void setOfflineProduct(String offlineProduct) {
        this.offlineProduct = offlineProduct;
    }

    public String getMonthReject() {
        return monthReject;
    }

    public void setMonthReject(String monthReject) {
        this.monthReject = monthReject;
    }

    public String getMonthPulledOff() {
        return monthPulledOff;
    }

    public void setMonthPulledOff(String monthPulledOff) {
        this.monthPulledOff = monthPulledOff;
    }

    @Override
    public String toString() {
        return "ProductAndOrderBean{" +
                "onlineProduct='" + onlineProduct + '\'' +
                ", offlineProduct='" + offlineProduct + '\'' +
                ", monthReject='" + monthReject + '\'' +
                ", monthPulledOff='" + monthPulledOff + '\'' +
                '}';
    }
}
