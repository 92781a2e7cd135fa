/*
 * Wraps a list of pending OrderBean entries as one object. The list is held by reference, so
 * changes made through getPendingOrderList affect this holder.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderPendingOrderListBean {
    /**
     * Package-private, so code in the same package can bypass the setter.
     */
    ArrayList<OrderBean> pendingOrderList;

    public OrderPendingOrderListBean(ArrayList<OrderBean> pendingOrderList) {
        this.pendingOrderList = pendingOrderList;
    }

    public OrderPendingOrderListBean() {
    }

    public ArrayList<OrderBean> getPendingOrderList() {
        return pendingOrderList;
    }

    public void setPendingOrderList(ArrayList<OrderBean> pendingOrderList) {
        this.pendingOrderList = pendingOrderList;
    }


    @Override
    public String toString() {
        return "OrderPendingOrderListBean{" +
                "pendingOrderList=" + pendingOrderList +
                '}';
    }
}
