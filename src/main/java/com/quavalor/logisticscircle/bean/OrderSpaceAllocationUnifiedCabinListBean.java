/*
 * Wraps a single list of OrderSpaceAllocationUnifiedCabinBean entries in its own object. The list
 * is stored and returned by reference, and the no-arg constructor leaves it null, so callers must
 * set it before iterating.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

//空间调配-整柜集合
public class OrderSpaceAllocationUnifiedCabinListBean {

    private ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList;//整柜集合

    public OrderSpaceAllocationUnifiedCabinListBean(ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList) {
        this.unifiedCabinList = unifiedCabinList;
    }

    public OrderSpaceAllocationUnifiedCabinListBean() {
    }

    public ArrayList<OrderSpaceAllocationUnifiedCabinBean> getUnifiedCabinList() {
        return unifiedCabinList;
    }

    public void setUnifiedCabinList(ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList) {
        this.unifiedCabinList = unifiedCabinList;
    }

    @Override
    public String toString() {
        return "OrderSpaceAllocationUnifiedCabinListBean{" +
                "unifiedCabinList=" + unifiedCabinList +
                '}';
    }
}
