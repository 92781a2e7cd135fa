/*
 * Describes one bill in a bill list: its number, the orders it covers, status, total, a payment
 * date, a re-upload flag and links to an older or newer bill number. All scalar values are text
 * stored as given, so callers interpret status codes, amounts and dates.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 账单列表展示bean
 *
 */

public class BillInvoiceBean {
    private String invoiceNo;//实际账单编号
    /**
     * Stored and returned by reference. Each BillOrderBean in it is mutable, so toggling its
     * choose flag through this list changes the same object this bill holds.
     */
    private ArrayList<BillOrderBean> orderList; // 实际订单详情
    /**
     * A string flag. A caller comparing it to "1" must also handle null, since the no-arg
     * constructor leaves it unset.
     */
    private String isReUpload;//是否允许重新上传（如果是1就显示一个重新上传的按钮）
    private String billStatus;//账单状态
    /**
     * Kept as text, so nothing here checks it against the sum of the orders' amount values.
     */
    private String invoiceTotalAmount;//实际账单总额
    private String lastPaymentDate;//首轮付款日
    /**
     * oldInvoiceNo and newInvoiceNo are set independently; nothing makes the newer bill point back
     * to this one.
     */
    private String oldInvoiceNo;//旧账单编号
    private String newInvoiceNo;//旧账单绑定的新账单编号

    public BillInvoiceBean() {
    }

    /**
     * Arguments follow field order. Seven of the eight are Strings, so a swapped pair compiles and
     * lands in the wrong fields.
     */
    public BillInvoiceBean(String invoiceNo, ArrayList<BillOrderBean> orderList, String isReUpload, String billStatus, String invoiceTotalAmount, String lastPaymentDate, String oldInvoiceNo, String newInvoiceNo) {
        this.invoiceNo = invoiceNo;
        this.orderList = orderList;
        this.isReUpload = isReUpload;
        this.billStatus = billStatus;
        this.invoiceTotalAmount = invoiceTotalAmount;
        this.lastPaymentDate = lastPaymentDate;
        this.oldInvoiceNo = oldInvoiceNo;
        this.newInvoiceNo = newInvoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public ArrayList<BillOrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<BillOrderBean> orderList) {
        this.orderList = orderList;
    }

    public String getIsReUpload() {
        return isReUpload;
    }

    public void setIsReUpload(String isReUpload) {
        this.isReUpload = isReUpload;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setInvoiceTotalAmount(String invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public String getOldInvoiceNo() {
        return oldInvoiceNo;
    }

    public void setOldInvoiceNo(String oldInvoiceNo) {
        this.oldInvoiceNo = oldInvoiceNo;
    }

    public String getNewInvoiceNo() {
        return newInvoiceNo;
    }

    public void setNewInvoiceNo(String newInvoiceNo) {
        this.newInvoiceNo = newInvoiceNo;
    }

    /**
     * Prints orderList through ArrayList.toString, which calls each BillOrderBean's toString, so
     * the output includes every order's fields.
     */
    @Override
    public String toString() {
        return "BillInvoiceBean{" +
                "invoiceNo='" + invoiceNo + '\'' +
                ", orderList=" + orderList +
                ", isReUpload='" + isReUpload + '\'' +
                ", billStatus='" + billStatus + '\'' +
                ", invoiceTotalAmount='" + invoiceTotalAmount + '\'' +
                ", lastPaymentDate='" + lastPaymentDate + '\'' +
                ", oldInvoiceNo='" + oldInvoiceNo + '\'' +
                ", newInvoiceNo='" + newInvoiceNo + '\'' +
                '}';
    }
}
