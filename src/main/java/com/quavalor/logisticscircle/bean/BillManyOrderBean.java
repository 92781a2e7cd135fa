/*
 * Groups the fee lines of one order under its header code, so a multi-order bill can list its fees
 * per order.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 费用列表bean
 */

public class BillManyOrderBean {
    private String drCode;//订单抬头编号
    /**
     * Stored and returned by reference with no copy. toString prints it through each
     * OrderPriceListBean's toString.
     */
    private ArrayList<OrderPriceListBean> feeList;//费用列表

    public BillManyOrderBean() {
    }

    public BillManyOrderBean(String drCode, ArrayList<OrderPriceListBean> feeList) {
        this.drCode = drCode;
        this.feeList = feeList;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public ArrayList<OrderPriceListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<OrderPriceListBean> feeList) {
        this.feeList = feeList;
    }

    @Override
    public String toString() {
        return "BillManyOrderBean{" +
                "drCode='" + drCode + '\'' +
                ", feeList=" + feeList +
                '}';
    }
}
