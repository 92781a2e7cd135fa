/*
 * Groups the pending orders that share one product name. The getter returns the stored list
 * itself, or null.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 待操作订单（按品名分组）
 */
public class OrderPendingOperatingBean {

    private String productName;                     //品名
    private ArrayList<OrderBean> orderList;         //订单集合

    public OrderPendingOperatingBean() {
    }

    public String getProductName() {
        return productName;
    }

    public ArrayList<OrderBean> getOrderList() {
        return orderList;
    }

    /**
     * Prints orderList through ArrayList's toString, which calls each OrderBean's toString.
     */
    @Override
    public String toString() {
        return "OrderPendingOperatingBean{" +
                "productName='" + productName + '\'' +
                ", orderList=" + orderList +
                '}';
    }
}
