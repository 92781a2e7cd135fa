/*
 * Holds two lists of SupplierStoreActivityBean entries, one named for store activities and one for
 * product activities. Both are stored and returned by reference.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 供应商详-优惠活动
 */
public class SupplierStoreActivityListBean {

    /**
     * Both lists share one element type, so whether an activity counts as store-level or
     * product-level comes only from which list holds it.
     */
    private ArrayList<SupplierStoreActivityBean> storeList;
    private ArrayList<SupplierStoreActivityBean> productList;

    public SupplierStoreActivityListBean() {
    }

    /**
     * Both parameters have the same type, so passing the product list first still compiles and
     * silently swaps the two.
     */
    public SupplierStoreActivityListBean(ArrayList<SupplierStoreActivityBean> storeList, ArrayList<SupplierStoreActivityBean> productList) {
        this.storeList = storeList;
        this.productList = productList;
    }

    public ArrayList<SupplierStoreActivityBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(ArrayList<SupplierStoreActivityBean> storeList) {
        this.storeList = storeList;
    }

    public ArrayList<SupplierStoreActivityBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<SupplierStoreActivityBean> productList) {
        this.productList = productList;
    }

    /**
     * Each list prints through ArrayList's toString, which calls every element's toString.
     */
    @Override
    public String toString() {
        return "SupplierStoreActivityListBean{" +
                "storeList=" + storeList +
                ", productList=" + productList +
                '}';
    }
}
