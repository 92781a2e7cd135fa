/*
 * Gathers a delivered total with two lists of point records, one of delivered entries and one of
 * exchange entries. The total is a separate string and is not computed from the delivered list, so
 * the two can disagree. Both lists are held by reference.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class CatPointDetailBean {
    private String delivered;//送出的
    ArrayList<CatPointDeliveredBean> deliveredList;//送出的列表
    /**
     * Holds CatPointExchangeBean entries, and like the other list it is null until set.
     */
    ArrayList<CatPointExchangeBean> exchangeList;

    /**
     * Stores both lists as given without copying, so later changes the caller makes to them show
     * through this bean.
     */
    public CatPointDetailBean(String delivered, ArrayList<CatPointDeliveredBean> deliveredList, ArrayList<CatPointExchangeBean> exchangeList) {
        this.delivered = delivered;
        this.deliveredList = deliveredList;
        this.exchangeList = exchangeList;
    }

    public CatPointDetailBean() {

    }

    public String getDelivered() {
        return delivered;
    }

    public void setDelivered(String delivered) {
        this.delivered = delivered;
    }

    public ArrayList<CatPointDeliveredBean> getDeliveredList() {
        return deliveredList;
    }

    public void setDeliveredList(ArrayList<CatPointDeliveredBean> deliveredList) {
        this.deliveredList = deliveredList;
    }

    public ArrayList<CatPointExchangeBean> getExchangeList() {
        return exchangeList;
    }

    public void setExchangeList(ArrayList<CatPointExchangeBean> exchangeList) {
        this.exchangeList = exchangeList;
    }

    @Override
    public String toString() {
        // The two lists print through ArrayList's toString, which calls each element's toString; a
        // null list prints as null.
        return "CatPointDetailBean{" +
                "delivered='" + delivered + '\'' +
                ", deliveredList=" + deliveredList +
                ", exchangeList=" + exchangeList +
                '}';
    }
}
