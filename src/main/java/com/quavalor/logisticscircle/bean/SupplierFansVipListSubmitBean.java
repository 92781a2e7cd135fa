/*
 * Wraps a list of selected fan/VIP entries for submission, storing and returning the reference
 * without copying it.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 供应商详情：优惠活动 -- 勾选中的粉丝/Vip
 */
public class SupplierFansVipListSubmitBean {

    /**
     * The element type is SupplierFansVipSubmitBean, not SupplierFansVipBean. Rows from
     * SupplierFansVipListBean therefore cannot be placed in this list directly.
     */
    private ArrayList<SupplierFansVipSubmitBean> fansVipList;

    public SupplierFansVipListSubmitBean() {
    }

    public SupplierFansVipListSubmitBean(ArrayList<SupplierFansVipSubmitBean> fansVipList) {
        this.fansVipList = fansVipList;
    }

    public ArrayList<SupplierFansVipSubmitBean> getFansVipList() {
        return fansVipList;
    }

    public void setFansVipList(ArrayList<SupplierFansVipSubmitBean> fansVipList) {
        this.fansVipList = fansVipList;
    }

    @Override
    public String toString() {
        return "SupplierFansVipListSubmitBean{" +
                "fansVipList=" + fansVipList +
                '}';
    }
}
