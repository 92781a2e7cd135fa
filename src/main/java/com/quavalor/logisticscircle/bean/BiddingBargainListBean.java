/*
 * Wraps a list of BiddingBargainBean entries held in priceHistory.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BiddingBargainListBean {


    /**
     * Null until it is set or passed to the constructor; the list is stored and returned by
     * reference, so callers share it.
     */
    private ArrayList<BiddingBargainBean> priceHistory;

    public BiddingBargainListBean() {
    }

    public BiddingBargainListBean(ArrayList<BiddingBargainBean> priceHistory) {
        this.priceHistory = priceHistory;
    }

    public ArrayList<BiddingBargainBean> getPriceHistory() {
        return priceHistory;
    }

    public void setPriceHistory(ArrayList<BiddingBargainBean> priceHistory) {
        this.priceHistory = priceHistory;
    }

    @Override
    public String toString() {
        return "BiddingBargainListBean{" +
                "priceHistory=" + priceHistory +
                '}';
    }
}
