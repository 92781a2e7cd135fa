/*
 * Holds a base quote made of readiness and pallet price differences, each given as a type code, a
 * single value and a list of ProductManagementPriceDiffListListBean entries, plus a list of
 * destination areas and a price start date. The two difference groups run in parallel, and nothing
 * here links a type code to its value or list. The class is a single object rather than a
 * collection, and all its scalar values are strings.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductManagementBaseQuoteBeanList implements Serializable {
    /**
     * The type codes are opaque strings; no value is checked here.
     */
    private String readinessPriceDiffType;
    private String palletPriceDiffType;
    /**
     * Stored by reference, and null after the no-arg constructor.
     */
    private ArrayList<ProductManagementDestAreaListBean> destAreaList;
    /**
     * This single difference value is kept alongside the list below. Both can be set at once,
     * since this class enforces neither one over the other.
     */
    private String readinessPriceDiff;
    private String palletPriceDiff;
    /**
     * Both difference lists share the element type ProductManagementPriceDiffListListBean, so the
     * compiler will not catch the pallet list being passed where the readiness list belongs.
     */
    private ArrayList<ProductManagementPriceDiffListListBean> readinessPriceDiffList;
    private ArrayList<ProductManagementPriceDiffListListBean> palletPriceDiffList;
    private String priceStartDate;

    /**
     * Leaves every field null.
     */
    public ProductManagementBaseQuoteBeanList() {
    }

    /**
     * Arguments follow the field declaration order. Several neighbouring parameters share a type
     * (the two type codes, the two single values and the two lists), so swapping them compiles
     * silently.
     */
    public ProductManagementBaseQuoteBeanList(String readinessPriceDiffType, String palletPriceDiffType, ArrayList<ProductManagementDestAreaListBean> destAreaList, String readinessPriceDiff, String palletPriceDiff, ArrayList<ProductManagementPriceDiffListListBean> readinessPriceDiffList, ArrayList<ProductManagementPriceDiffListListBean> palletPriceDiffList, String priceStartDate) {
        this.readinessPriceDiffType = readinessPriceDiffType;
        this.palletPriceDiffType = palletPriceDiffType;
        this.destAreaList = destAreaList;
        this.readinessPriceDiff = readinessPriceDiff;
        this.palletPriceDiff = palletPriceDiff;
        this.readinessPriceDiffList = readinessPriceDiffList;
        this.palletPriceDiffList = palletPriceDiffList;
        this.priceStartDate = priceStartDate;
    }

    public String getReadinessPriceDiffType() {
        return readinessPriceDiffType;
    }

    public void setReadinessPriceDiffType(String readinessPriceDiffType) {
        this.readinessPriceDiffType = readinessPriceDiffType;
    }

    public String getPalletPriceDiffType() {
        return palletPriceDiffType;
    }

    public void setPalletPriceDiffType(String palletPriceDiffType) {
        this.palletPriceDiffType = palletPriceDiffType;
    }

    public ArrayList<ProductManagementDestAreaListBean> getDestAreaList() {
        return destAreaList;
    }

    public void setDestAreaList(ArrayList<ProductManagementDestAreaListBean> destAreaList) {
        this.destAreaList = destAreaList;
    }

    public String getReadinessPriceDiff() {
        return readinessPriceDiff;
    }

    public void setReadinessPriceDiff(String readinessPriceDiff) {
        this.readinessPriceDiff = readinessPriceDiff;
    }

    public String getPalletPriceDiff() {
        return palletPriceDiff;
    }

    public void setPalletPriceDiff(String palletPriceDiff) {
        this.palletPriceDiff = palletPriceDiff;
    }

    public ArrayList<ProductManagementPriceDiffListListBean> getReadinessPriceDiffList() {
        return readinessPriceDiffList;
    }

    public void setReadinessPriceDiffList(ArrayList<ProductManagementPriceDiffListListBean> readinessPriceDiffList) {
        this.readinessPriceDiffList = readinessPriceDiffList;
    }

    public ArrayList<ProductManagementPriceDiffListListBean> getPalletPriceDiffList() {
        return palletPriceDiffList;
    }

    public void setPalletPriceDiffList(ArrayList<ProductManagementPriceDiffListListBean> palletPriceDiffList) {
        this.palletPriceDiffList = palletPriceDiffList;
    }

    /**
     * Returned as stored; the date format is whatever the caller supplied.
     */
    public String getPriceStartDate() {
        return priceStartDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        this.priceStartDate = priceStartDate;
    }

    @Override
    public String toString() {
        // The lists print through ArrayList.toString and their elements' own toString, and a null
        // list prints as null.
        return "ProductManagementBaseQuoteBeanList{" +
                "readinessPriceDiffType='" + readinessPriceDiffType + '\'' +
                ", palletPriceDiffType='" + palletPriceDiffType + '\'' +
                ", destAreaList=" + destAreaList +
                ", readinessPriceDiff='" + readinessPriceDiff + '\'' +
                ", palletPriceDiff='" + palletPriceDiff + '\'' +
                ", readinessPriceDiffList=" + readinessPriceDiffList +
                ", palletPriceDiffList=" + palletPriceDiffList +
                ", priceStartDate='" + priceStartDate + '\'' +
                '}';
    }
}
