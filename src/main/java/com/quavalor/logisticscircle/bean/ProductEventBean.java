/*
 * Holds one event tied to a product: an event number and name, the product name, a shipping date,
 * booking start and end dates, inventory and suit space values, an isAdd code, and the list of
 * destination entries with their price rows. Dates and quantities are plain strings, so nothing
 * here checks the order of bookingStartDate and bookingEndDate, and comparing them needs parsing
 * by the caller. Unlike the destination and price beans it contains, this class does not implement
 * Serializable.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ProductEventBean {
    private String eventNo;
    private String productName;//产品名称
    /**
     * The three date strings are stored as given; their format is set by whoever fills the bean.
     */
    private String eventShippingDate;
    private String bookingStartDate;
    private String bookingEndDate;
    private String eventName;
    /**
     * Kept as text, so any arithmetic needs parsing, and the value may be null after the no-arg
     * constructor.
     */
    private String inventory;
    private String suitSpace;
    /**
     * An opaque string code, not a boolean; this class checks no particular value.
     */
    private String isAdd;
    /**
     * Package-private, so classes in the same package can read or replace it directly without the
     * setter. It is stored by reference.
     */
    ArrayList<ProductBargainPortDataBean> portList;

    /**
     * Leaves every field null.
     */
    public ProductEventBean() {
    }

    public ProductEventBean(String eventNo, String productName, String eventShippingDate, String bookingStartDate, String bookingEndDate, String eventName, String inventory, String suitSpace, String isAdd, ArrayList<ProductBargainPortDataBean> portList) {
        this.eventNo = eventNo;
        this.productName = productName;
        this.eventShippingDate = eventShippingDate;
        this.bookingStartDate = bookingStartDate;
        this.bookingEndDate = bookingEndDate;
        this.eventName = eventName;
        this.inventory = inventory;
        this.suitSpace = suitSpace;
        this.isAdd = isAdd;
        this.portList = portList;
    }

    public String getEventNo() {
        return eventNo;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getEventShippingDate() {
        return eventShippingDate;
    }

    public void setEventShippingDate(String eventShippingDate) {
        this.eventShippingDate = eventShippingDate;
    }

    public String getBookingStartDate() {
        return bookingStartDate;
    }

    public void setBookingStartDate(String bookingStartDate) {
        this.bookingStartDate = bookingStartDate;
    }

    public String getBookingEndDate() {
        return bookingEndDate;
    }

    public void setBookingEndDate(String bookingEndDate) {
        this.bookingEndDate = bookingEndDate;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getSuitSpace() {
        return suitSpace;
    }

    public void setSuitSpace(String suitSpace) {
        this.suitSpace = suitSpace;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public ArrayList<ProductBargainPortDataBean> getPortList() {
        return portList;
    }

    public void setPortList(ArrayList<ProductBargainPortDataBean> portList) {
        this.portList = portList;
    }

    @Override
    public String toString() {
        // portList prints through ArrayList.toString, which nests each destination's toString and,
        // inside that, each price row's. The output therefore grows with both the number of
        // destinations and the number of price rows.
        return "ProductEventBean{" +
                "eventNo='" + eventNo + '\'' +
                ", productName='" + productName + '\'' +
                ", eventShippingDate='" + eventShippingDate + '\'' +
                ", bookingStartDate='" + bookingStartDate + '\'' +
                ", bookingEndDate='" + bookingEndDate + '\'' +
                ", eventName='" + eventName + '\'' +
                ", inventory='" + inventory + '\'' +
                ", suitSpace='" + suitSpace + '\'' +
                ", isAdd='" + isAdd + '\'' +
                ", portList=" + portList +
                '}';
    }
}
