/*
 * Holds a list of ProductShippingSpaceBean entries together with the product's latest quote time
 * and product type as Strings. The two descriptive fields have setters but are never constructor
 * parameters, so they must be set after construction.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ProductShippingSpaceListBean {
    private String newQuotedPriceDate; //产品最新报价时间
    private String productType; //新进出口、传统进出口

    public String getNewQuotedPriceDate() {
        return newQuotedPriceDate;
    }

    public void setNewQuotedPriceDate(String newQuotedPriceDate) {
        this.newQuotedPriceDate = newQuotedPriceDate;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Declared after the accessors above and with package access, unlike the two private fields.
     */
    ArrayList<ProductShippingSpaceBean> spaceList;

    public ProductShippingSpaceListBean() {
    }

    public ProductShippingSpaceListBean(ArrayList<ProductShippingSpaceBean> spaceList) {
        this.spaceList = spaceList;
    }

    public ArrayList<ProductShippingSpaceBean> getSpaceList() {
        return spaceList;
    }

    public void setSpaceList(ArrayList<ProductShippingSpaceBean> spaceList) {
        this.spaceList = spaceList;
    }

    @Override
    public String toString() {
        // Only spaceList is printed; newQuotedPriceDate and productType are left out of the
        // output.
        return "ProductShippingSpaceListBean{" +
                "spaceList=" + spaceList +
                '}';
    }
}
