/*
 * Wraps a list of OrderPendingOperatingBean entries in a single object, so the list can be passed
 * and printed as one unit.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderPendingOperatingListBean {
    /**
     * Package-private rather than private, so classes in this package can reach the list directly.
     * The constructor and the setter both keep the caller's list by reference.
     */
    ArrayList<OrderPendingOperatingBean> orderOperatingList;

    public OrderPendingOperatingListBean() {
    }

    public OrderPendingOperatingListBean(ArrayList<OrderPendingOperatingBean> orderOperatingList) {
        this.orderOperatingList = orderOperatingList;
    }

    public ArrayList<OrderPendingOperatingBean> getOrderOperatingList() {
        return orderOperatingList;
    }

    public void setOrderOperatingList(ArrayList<OrderPendingOperatingBean> orderOperatingList) {
        this.orderOperatingList = orderOperatingList;
    }

    @Override
    public String toString() {
        return "OrderPendingOperatingListBean{" +
                "orderOperatingList=" + orderOperatingList +
                '}';
    }
}
