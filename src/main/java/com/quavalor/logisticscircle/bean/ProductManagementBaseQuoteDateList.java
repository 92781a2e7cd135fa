/*
 * Groups one product name with its list of ProductManagementBaseQuoteDateBean entries, so a caller
 * can keep quote-date entries under the product they belong to; all state is set through a
 * constructor or a setter and read back unchanged.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ProductManagementBaseQuoteDateList {

    private String productName;
    private ArrayList<ProductManagementBaseQuoteDateBean> baseQuoteDateList;

    public ProductManagementBaseQuoteDateList(String productName, ArrayList<ProductManagementBaseQuoteDateBean> baseQuoteDateList) {
        this.productName = productName;
        // The list is stored by reference, not copied, so later changes made through the caller's
        // list show up here and in toString.
        this.baseQuoteDateList = baseQuoteDateList;
    }

    public ProductManagementBaseQuoteDateList() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ArrayList<ProductManagementBaseQuoteDateBean> getBaseQuoteDateList() {
        return baseQuoteDateList;
    }

    public void setBaseQuoteDateList(ArrayList<ProductManagementBaseQuoteDateBean> baseQuoteDateList) {
        this.baseQuoteDateList = baseQuoteDateList;
    }

    @Override
    public String toString() {
        return "ProductManagementBaseQuoteDateList{" +
                "productName='" + productName + '\'' +
                ", baseQuoteDateList=" + baseQuoteDateList +
                '}';
    }
}
