/*
 * Wraps a list of fan/VIP rows under the name fansVipList, with get/set access. The list reference
 * is kept without copying.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 供应商详情：优惠活动 -- 会员及粉丝
 */
public class SupplierFansVipListBean {

    /**
     * This field has no access modifier, so code in the same package can read or replace it
     * without going through the getter or setter.
     */
    ArrayList<SupplierFansVipBean> fansVipList;

    public SupplierFansVipListBean() {
    }

    public SupplierFansVipListBean(ArrayList<SupplierFansVipBean> fansVipList) {
        this.fansVipList = fansVipList;
    }

    public ArrayList<SupplierFansVipBean> getFansVipList() {
        return fansVipList;
    }

    public void setFansVipList(ArrayList<SupplierFansVipBean> fansVipList) {
        this.fansVipList = fansVipList;
    }

    @Override
    public String toString() {
        return "SupplierFansVipListBean{" +
                "fansVipList=" + fansVipList +
                '}';
    }
}
