/*
 * Carries two values, pending orders and pending operating, each kept as a String; it is
 * Serializable and offers both an empty and a full constructor.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductOperatingBean implements Serializable{

     /**
      * Stored as text, so no parsing happens here and a missing value stays null.
      */
     private String pendingOrders;

     private String pendingOperating;

    public ProductOperatingBean() {
    }

    /**
     * Arguments are in field order, pendingOrders first and pendingOperating second; both are
     * Strings, so swapping them compiles.
     */
    public ProductOperatingBean(String pendingOrders, String pendingOperating) {
        this.pendingOrders = pendingOrders;
        this.pendingOperating = pendingOperating;
    }
     public String getPendingOrders() {
        return pendingOrders;
     }

    public void setPendingOrders(String pendingOrders) {
        this.pendingOrders = pendingOrders;
    }

    public String getPendingOperating() {
        return pendingOperating;
    }

    public void setPendingOperating(String pendingOperating) {
        this.pendingOperating = pendingOperating;
    }

    @Override
    public String toString() {
        return "ProductOperatingBean{" +
                "pendingOrders='" + pendingOrders + '\'' +
                ", pendingOperating='" + pendingOperating + '\'' +
                '}';
    }
}
