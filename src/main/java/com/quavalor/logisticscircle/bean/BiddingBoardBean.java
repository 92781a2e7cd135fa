/*
 * Pairs a supplier price and a customer price as text for one board entry. Both start null, since
 * only the setters fill them.
 */
package com.quavalor.logisticscircle.bean;

public class BiddingBoardBean {
    private String supplierPrice;
    private String customerPrice;

    public String getSupplierPrice() {
        return supplierPrice;
    }

    public void setSupplierPrice(String supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }
}
