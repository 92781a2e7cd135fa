/*
 * Describes one fee line: a fee name, a unit price, a count and a total, all kept as strings
 * exactly as set.
 */
package com.quavalor.logisticscircle.bean;

public class OrderPriceListBean {

    private String feeName;
    private String settleUnitPrice;
    private String settleCount;
    /**
     * totalAmount is stored, not computed. With settleUnitPrice "12.5" and settleCount "4", this
     * bean still returns whatever totalAmount was set, not "50", so keeping the three consistent
     * is left to the code that fills it.
     */
    private String totalAmount;

    public OrderPriceListBean() {
    }

    /**
     * Arguments follow declaration order: name, unit price, count, total.
     */
    public OrderPriceListBean(String feeName, String settleUnitPrice, String settleCount, String totalAmount) {
        this.feeName = feeName;
        this.settleUnitPrice = settleUnitPrice;
        this.settleCount = settleCount;
        this.totalAmount = totalAmount;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getSettleUnitPrice() {
        return settleUnitPrice;
    }

    public void setSettleUnitPrice(String settleUnitPrice) {
        this.settleUnitPrice = settleUnitPrice;
    }

    public String getSettleCount() {
        return settleCount;
    }

    public void setSettleCount(String settleCount) {
        this.settleCount = settleCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        return "OrderPriceListBean{" +
                "feeName='" + feeName + '\'' +
                ", settleUnitPrice='" + settleUnitPrice + '\'' +
                ", settleCount='" + settleCount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }
}
