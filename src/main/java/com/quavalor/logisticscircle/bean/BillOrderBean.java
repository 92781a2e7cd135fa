/*
 * Represents one order row inside a bill: bill and order codes, product, date, amount, a status
 * text and a selection flag. Every field but isChoose is text set from outside. isChoose is the
 * only primitive, so it starts false rather than null.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 账单订单展示的bean
 *
 */

public class BillOrderBean {
    private String orderBillCode;//账单编号
    private String productName;//产品名称
    private String drCode;//订单编号
    private String shippingDate;//开船日期
    /**
     * Text, so no rounding or currency format is applied. Bill totals are not derived from it
     * here.
     */
    private String amount;//金额
    /**
     * A string flag, so it is compared as text and is null when unset.
     */
    private String isInvoiceInvalidReturned;//是否发票作废退回
    private String receivePaymentDate;//实收账款日期
    /**
     * Because the getter is isChoose and the setter is setChoose, JavaBeans introspection names
     * this property choose, not isChoose.
     */
    private boolean isChoose; //标记是否选中

    public BillOrderBean() {
    }

    /**
     * Seven String arguments come before the boolean, and they must follow field order, since
     * swapping two of them still compiles.
     */
    public BillOrderBean(String orderBillCode, String productName, String drCode, String shippingDate, String amount, String isInvoiceInvalidReturned, String receivePaymentDate, boolean isChoose) {
        this.orderBillCode = orderBillCode;
        this.productName = productName;
        this.drCode = drCode;
        this.shippingDate = shippingDate;
        this.amount = amount;
        this.isInvoiceInvalidReturned = isInvoiceInvalidReturned;
        this.receivePaymentDate = receivePaymentDate;
        this.isChoose = isChoose;
    }

    public String getOrderBillCode() {
        return orderBillCode;
    }

    public void setOrderBillCode(String orderBillCode) {
        this.orderBillCode = orderBillCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsInvoiceInvalidReturned() {
        return isInvoiceInvalidReturned;
    }

    public void setIsInvoiceInvalidReturned(String isInvoiceInvalidReturned) {
        this.isInvoiceInvalidReturned = isInvoiceInvalidReturned;
    }

    public String getReceivePaymentDate() {
        return receivePaymentDate;
    }

    public void setReceivePaymentDate(String receivePaymentDate) {
        this.receivePaymentDate = receivePaymentDate;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter is named choose, so the plain assignment reaches the field without this.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Prints the selection flag unquoted as true or false, unlike the quoted text fields.
     */
    @Override
    public String toString() {
        return "BillOrderBean{" +
                "orderBillCode='" + orderBillCode + '\'' +
                ", productName='" + productName + '\'' +
                ", drCode='" + drCode + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", amount='" + amount + '\'' +
                ", isInvoiceInvalidReturned='" + isInvoiceInvalidReturned + '\'' +
                ", receivePaymentDate='" + receivePaymentDate + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
