/*
 * Describes one destination area in a product's management data: a direct-point flag, t3 and t5
 * undertake types, a list of ProductManagementDestAreaQuotePriceListBean price rows, and a
 * transport price difference. The type is Serializable, so the nested quote-price list and its
 * elements must serialize too; ArrayList does, and the element class implements Serializable.
 * Nothing is parsed or checked, and values pass through as the raw strings given.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductManagementDestAreaListBean implements Serializable{

    private String destArea;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and callers must agree on
     * the values they compare against.
     */
    private String isDirectPoint;
    private String t3UndertakeType;
    private String t5UndertakeType;
    /**
     * Unlike the other fields this one has package access, so classes in the bean package can read
     * or replace it without the accessors.
     */
    ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceList;
    private String transportPriceDiff;

    /**
     * Arguments are taken in declaration order, with the quote-price list fifth, just before
     * transportPriceDiff; the five String parameters can be swapped without a compile error.
     */
    public ProductManagementDestAreaListBean(String destArea, String isDirectPoint, String t3UndertakeType, String t5UndertakeType, ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceList, String transportPriceDiff) {
        this.destArea = destArea;
        this.isDirectPoint = isDirectPoint;
        this.t3UndertakeType = t3UndertakeType;
        this.t5UndertakeType = t5UndertakeType;
        this.quotePriceList = quotePriceList;
        this.transportPriceDiff = transportPriceDiff;
    }

    public ProductManagementDestAreaListBean() {
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public String getIsDirectPoint() {
        return isDirectPoint;
    }

    public void setIsDirectPoint(String isDirectPoint) {
        this.isDirectPoint = isDirectPoint;
    }

    public String getT3UndertakeType() {
        return t3UndertakeType;
    }

    public void setT3UndertakeType(String t3UndertakeType) {
        this.t3UndertakeType = t3UndertakeType;
    }

    public String getT5UndertakeType() {
        return t5UndertakeType;
    }

    public void setT5UndertakeType(String t5UndertakeType) {
        this.t5UndertakeType = t5UndertakeType;
    }

    public ArrayList<ProductManagementDestAreaQuotePriceListBean> getQuotePriceList() {
        return quotePriceList;
    }

    public void setQuotePriceList(ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceList) {
        this.quotePriceList = quotePriceList;
    }

    public String getTransportPriceDiff() {
        return transportPriceDiff;
    }

    public void setTransportPriceDiff(String transportPriceDiff) {
        this.transportPriceDiff = transportPriceDiff;
    }

    @Override
    public String toString() {
        // The nested list prints through ArrayList.toString, which calls each quote-price bean's
        // own toString, so the output grows with the list size.
        return "ProductManagementDestAreaListBean{" +
                "destArea='" + destArea + '\'' +
                ", isDirectPoint='" + isDirectPoint + '\'' +
                ", t3UndertakeType='" + t3UndertakeType + '\'' +
                ", t5UndertakeType='" + t5UndertakeType + '\'' +
                ", quotePriceList=" + quotePriceList +
                ", transportPriceDiff='" + transportPriceDiff + '\'' +
                '}';
    }
}
