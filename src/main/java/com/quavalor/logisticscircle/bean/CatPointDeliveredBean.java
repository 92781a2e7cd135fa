/*
 * Records one order that earned points: the order's bill code, its shipping date and the points
 * earned, all held as text.
 */
package com.quavalor.logisticscircle.bean;

public class CatPointDeliveredBean {
    private String orderBillCode;//订单单号
    private String shippingDate;//发货日期
    /**
     * Text, not a number. Summing a list of these means parsing each value and deciding what to do
     * with null.
     */
    private String catPoints;//获得的猫积分
    public CatPointDeliveredBean() {
    }

    /**
     * Maps three String parameters in field order. A swapped shippingDate and catPoints still
     * compiles.
     */
    public CatPointDeliveredBean(String orderBillCode, String shippingDate, String catPoints) {
        this.orderBillCode = orderBillCode;
        this.shippingDate = shippingDate;
        this.catPoints = catPoints;
    }

    public String getOrderBillCode() {
        return orderBillCode;
    }

    public void setOrderBillCode(String orderBillCode) {
        this.orderBillCode = orderBillCode;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getCatPoints() {
        return catPoints;
    }

    public void setCatPoints(String catPoints) {
        this.catPoints = catPoints;
    }

    @Override
    public String toString() {
        return "CatPointDeliveredBean{" +
                "orderBillCode='" + orderBillCode + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", catPoints='" + catPoints + '\'' +
                '}';
    }
}
