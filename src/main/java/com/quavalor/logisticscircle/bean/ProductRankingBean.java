/*
 * One row of a product booking ranking. Both values are read-only strings.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 产品订舱排行
 */
public class ProductRankingBean {

    private String productName;                     //品名
    /**
     * Text, so sorting on it directly orders "10" before "9". Parse it before ranking.
     */
    private String orders;                          //订舱票数

    public ProductRankingBean() {
    }

    public String getProductName() {
        return productName;
    }

    public String getOrders() {
        return orders;
    }

    @Override
    public String toString() {
        return "ProductRankingBean{" +
                "productName='" + productName + '\'' +
                ", orders='" + orders + '\'' +
                '}';
    }
}
