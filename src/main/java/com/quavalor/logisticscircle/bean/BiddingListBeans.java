/*
 * Wraps the list of BiddingBean entries for a bidding-sheet view, so the list can be passed and
 * printed as one object.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 竞价单展示
 */
public class BiddingListBeans {

    /**
     * Package-private rather than private, so other classes in this package can reach the list
     * without the accessors.
     */
    ArrayList<BiddingBean> biddingOperatingList;

    public BiddingListBeans() {
    }

    public BiddingListBeans(ArrayList<BiddingBean> biddingOperatingList) {
        this.biddingOperatingList = biddingOperatingList;
    }

    public ArrayList<BiddingBean> getBiddingOperatingList() {
        return biddingOperatingList;
    }

    public void setBiddingOperatingList(ArrayList<BiddingBean> biddingOperatingList) {
        this.biddingOperatingList = biddingOperatingList;
    }

    /**
     * Delegates to ArrayList.toString, which prints each element through its own toString.
     */
    @Override
    public String toString() {
        return "BiddingListBeans{" +
                "biddingOperatingList=" + biddingOperatingList +
                '}';
    }
}
