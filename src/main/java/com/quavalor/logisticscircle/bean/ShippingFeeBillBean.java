/*
 * Holds one line of a fee bill: a fee name, a settlement unit price, a settlement count and a
 * total. Every value is a String stored exactly as given, with no arithmetic.
 */
package com.quavalor.logisticscircle.bean;

public class ShippingFeeBillBean {
/**  费用账单
 * */

    private String feeName;//费用名
    /**
     * The price, count and total are independent Strings. For example, "2.5" and "4" with a total
     * of "9" are stored unchanged, since nothing here checks that the total equals price times
     * count.
     */
    private String settleUnitPrice;//结算单价
    private String settleCount;//结算数量
    private String totalAmount;// 总金额

    public ShippingFeeBillBean() {
    }

    /**
     * The four parameters are all Strings, so the order (name, unit price, count, total) must be
     * kept. A swap compiles without error.
     */
    public ShippingFeeBillBean(String feeName, String settleUnitPrice, String settleCount, String totalAmount) {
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

    /**
     * Values are quoted, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "ShippingFeeBillBean{" +
                "feeName='" + feeName + '\'' +
                ", settleUnitPrice='" + settleUnitPrice + '\'' +
                ", settleCount='" + settleCount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }
}
