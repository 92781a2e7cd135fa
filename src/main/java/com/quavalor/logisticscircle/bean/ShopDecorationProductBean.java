/*
 * A featured product shown in shop decoration: its number, name, image address and three text
 * descriptions, all read-only strings that stay null until filled.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 店铺装修：精选商品
 */
public class ShopDecorationProductBean {

    private String productNo;                       //产品编号
    private String productName;                     //品名
    private String productImgUrl;                   //产品图片
    private String advantage;                       //优势
    private String features;                        //特点
    private String description;                     //描述

    public ShopDecorationProductBean() {
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getFeatures() {
        return features;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Quotes each value, so a missing image shows as productImgUrl='null'. That makes it easy to
     * spot in logs.
     */
    @Override
    public String toString() {
        return "ShopDecorationProductBean{" +
                "productNo='" + productNo + '\'' +
                ", productName='" + productName + '\'' +
                ", productImgUrl='" + productImgUrl + '\'' +
                ", advantage='" + advantage + '\'' +
                ", features='" + features + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
