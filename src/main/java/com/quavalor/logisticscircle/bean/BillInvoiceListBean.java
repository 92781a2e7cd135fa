/*
 * Pairs a page of BillInvoiceBean entries with a total count kept as text.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 *
 * 账单列表bean
 */

public class BillInvoiceListBean {
    private ArrayList<BillInvoiceBean> billInvoiceList;//账单信息
    /**
     * Set separately from the list, so it can differ from billInvoiceList.size(). For example, a
     * count of "25" can sit alongside a page of 10 bills. Read totals from this field and the
     * current page size from the list.
     */
    private String allCount;//订单总数量

    public BillInvoiceListBean() {
    }

    public BillInvoiceListBean(ArrayList<BillInvoiceBean> billInvoiceList, String allCount) {
        this.billInvoiceList = billInvoiceList;
        this.allCount = allCount;
    }

    public ArrayList<BillInvoiceBean> getBillInvoiceList() {
        return billInvoiceList;
    }

    public void setBillInvoiceList(ArrayList<BillInvoiceBean> billInvoiceList) {
        this.billInvoiceList = billInvoiceList;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    @Override
    public String toString() {
        return "BillInvoiceListBean{" +
                "billInvoiceList=" + billInvoiceList +
                ", allCount='" + allCount + '\'' +
                '}';
    }
}
