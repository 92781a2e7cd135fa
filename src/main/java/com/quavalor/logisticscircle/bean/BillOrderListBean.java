/*
 * Pairs a list of bill orders with a total record count, both set through the constructor or
 * setters and read back through getters.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BillOrderListBean {
    /**
     * Stored and returned by reference, so changes made to the returned list show up in this bean.
     */
    private  ArrayList<BillOrderBean> billOrderList;        //账单订单列表
    /**
     * Not computed from billOrderList, so a count of 40 is accepted alongside a list of 10
     * entries.
     */
    private String allCount;                                //总的记录数

    public BillOrderListBean() {
    }

    public BillOrderListBean(ArrayList<BillOrderBean> billOrderList, String allCount) {
        this.billOrderList = billOrderList;
        this.allCount = allCount;
    }

    public ArrayList<BillOrderBean> getBillOrderList() {
        return billOrderList;
    }

    public void setBillOrderList(ArrayList<BillOrderBean> billOrderList) {
        this.billOrderList = billOrderList;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    @Override
    public String toString() {
        return "BillOrderListBean{" +
                "billOrderList=" + billOrderList +
                ", allCount='" + allCount + '\'' +
                '}';
    }
}
