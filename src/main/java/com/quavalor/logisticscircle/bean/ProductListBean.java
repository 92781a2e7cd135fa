/*
 * Holds a product list. Serializing it also serializes every ProductBean inside, so those elements
 * must be Serializable as well.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 产品集合
 */
public class ProductListBean implements Serializable {

    private ArrayList<ProductBean> productList;     //产品列表

    public ProductListBean() {
    }

    public ArrayList<ProductBean> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference. It does not copy the list.
     */
    public void setProductList(ArrayList<ProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        return "ProductListBean{" +
                "productList=" + productList +
                '}';
    }
}
