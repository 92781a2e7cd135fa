/*
 * Wraps one page of order history: a list of OrderBean objects together with a total count held as
 * a String.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderHistoryListBean {
    private ArrayList<OrderBean> orderHistoryList;
    /**
     * allCount is not derived from orderHistoryList. For example, a list of 10 entries can sit
     * beside an allCount of "57", since neither setter checks the other.
     */
    private String allCount;

    public OrderHistoryListBean(ArrayList<OrderBean> orderHistoryList, String allCount) {
        this.orderHistoryList = orderHistoryList;
        this.allCount = allCount;
    }

    public OrderHistoryListBean() {
    }

    public ArrayList<OrderBean> getOrderHistoryList() {
        return orderHistoryList;
    }

    public void setOrderHistoryList(ArrayList<OrderBean> orderHistoryList) {
        this.orderHistoryList = orderHistoryList;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    @Override
    public String toString() {
        return "OrderHistoryListBean{" +
                "orderHistoryList=" + orderHistoryList +
                ", allCount='" + allCount + '\'' +
                '}';
    }
}
