/*
 * Wraps a list of ProductRankingBean entries so it can be passed or parsed as a single object;
 * unlike most beans in this package it does not implement Serializable.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ProductRankingBeans {
  private ArrayList<ProductRankingBean> productRanking;

    public ProductRankingBeans() {
    }

    public ProductRankingBeans(ArrayList<ProductRankingBean> productRanking) {
        this.productRanking = productRanking;
    }

    public ArrayList<ProductRankingBean> getProductRanking() {
        return productRanking;
    }

    /**
     * The list is stored as given, not copied; setting null makes getProductRanking return null.
     */
    public void setProductRanking(ArrayList<ProductRankingBean> productRanking) {
        this.productRanking = productRanking;
    }

    @Override
    public String toString() {
        return "ProductRankingBeans{" +
                "productRanking=" + productRanking +
                '}';
    }

}
