/*
 * Collects a shop's decoration content: the logo as both an ID and a URL, a list of posters, an
 * announcement text and a list of featured products. It only stores and returns these values. Both
 * lists are held by reference.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 店铺装修
 */
public class ShopDecorationBean {

    /**
     * The ID and the URL are separate fields. Setting one does not update the other, so a caller
     * changing the logo must set both to keep them consistent.
     */
    private String supplierLogoImgID;//商铺LOGO
    private String supplierLogoImgUrl;//商铺LOGO图
    /**
     * The list passed in is stored as-is and returned as-is. Edits made through the getter change
     * this bean, and the same applies to productList.
     */
    private ArrayList<ShopDecorationPosterBean> posterList;//海报图集
    private String announcement;//公告
    private ArrayList<ShopDecorationProductBean> productList;//商品精选

    /**
     * Both lists and all Strings start as null, so consumers must guard against null lists before
     * iterating.
     */
    public ShopDecorationBean() {
    }

    /**
     * The two list parameters have different element types, so the compiler catches a swap between
     * them. The two leading Strings can still be swapped silently.
     */
    public ShopDecorationBean(String supplierLogoImgID, String supplierLogoImgUrl, ArrayList<ShopDecorationPosterBean> posterList, String announcement, ArrayList<ShopDecorationProductBean> productList) {
        this.supplierLogoImgID = supplierLogoImgID;
        this.supplierLogoImgUrl = supplierLogoImgUrl;
        this.posterList = posterList;
        this.announcement = announcement;
        this.productList = productList;
    }

    public String getSupplierLogoImgID() {
        return supplierLogoImgID;
    }

    public void setSupplierLogoImgID(String supplierLogoImgID) {
        this.supplierLogoImgID = supplierLogoImgID;
    }

    public String getSupplierLogoImgUrl() {
        return supplierLogoImgUrl;
    }

    public void setSupplierLogoImgUrl(String supplierLogoImgUrl) {
        this.supplierLogoImgUrl = supplierLogoImgUrl;
    }

    public ArrayList<ShopDecorationPosterBean> getPosterList() {
        return posterList;
    }

    public void setPosterList(ArrayList<ShopDecorationPosterBean> posterList) {
        this.posterList = posterList;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public ArrayList<ShopDecorationProductBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ShopDecorationProductBean> productList) {
        this.productList = productList;
    }

    /**
     * Both lists print through ArrayList's toString, which calls each element's own toString. The
     * output is nested.
     */
    @Override
    public String toString() {
        return "ShopDecorationBean{" +
                "supplierLogoImgID='" + supplierLogoImgID + '\'' +
                ", supplierLogoImgUrl='" + supplierLogoImgUrl + '\'' +
                ", posterList=" + posterList +
                ", announcement='" + announcement + '\'' +
                ", productList=" + productList +
                '}';
    }
}
