/*
 * Carries the totals and per-order fee groups of a combined bill: an original order total, the
 * actual bill total, and one BillManyOrderBean per order.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BillManyOrderListBean {
    /**
     * Both totals are text set from outside. Neither is summed from billOrdersDetail here, so they
     * can differ from each other and from the fee lines, and comparing them needs a parse by the
     * caller.
     */
    private String orderTotalAmount;//原始订单总额
    private String invoiceTotalAmount;//实际账单总额
    private ArrayList<BillManyOrderBean> billOrdersDetail;//该总单下的详情

    public BillManyOrderListBean() {
    }

    /**
     * The order is orderTotalAmount, then invoiceTotalAmount. Both are Strings, so swapping the
     * two totals compiles and reverses them.
     */
    public BillManyOrderListBean(String orderTotalAmount, String invoiceTotalAmount, ArrayList<BillManyOrderBean> billOrdersDetail) {
        this.orderTotalAmount = orderTotalAmount;
        this.invoiceTotalAmount = invoiceTotalAmount;
        this.billOrdersDetail = billOrdersDetail;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setInvoiceTotalAmount(String invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
    }

    public ArrayList<BillManyOrderBean> getBillOrdersDetail() {
        return billOrdersDetail;
    }

    public void setBillOrdersDetail(ArrayList<BillManyOrderBean> billOrdersDetail) {
        this.billOrdersDetail = billOrdersDetail;
    }

    /**
     * Prints both totals quoted, then the detail list through ArrayList.toString and each
     * BillManyOrderBean's own toString.
     */
    @Override
    public String toString() {
        return "BillManyOrderListBean{" +
                "orderTotalAmount='" + orderTotalAmount + '\'' +
                ", invoiceTotalAmount='" + invoiceTotalAmount + '\'' +
                ", billOrdersDetail=" + billOrdersDetail +
                '}';
    }
}
