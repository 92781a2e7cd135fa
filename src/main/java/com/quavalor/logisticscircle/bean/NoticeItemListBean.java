/*
 * Wraps a list of NoticeBean items in one field, with two constructors, accessors and a toString
 * that prints the list.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class NoticeItemListBean {
    /**
     * Package-private, not private, so code in this package can read or replace it without the
     * accessors. It is null after the no-arg constructor.
     */
    ArrayList<NoticeBean> logisticsCircleNoticeItemList;

    public NoticeItemListBean() {
    }

    public NoticeItemListBean(ArrayList<NoticeBean> logisticsCircleNoticeItemList) {
        this.logisticsCircleNoticeItemList = logisticsCircleNoticeItemList;
    }

    public ArrayList<NoticeBean> getLogisticsCircleNoticeItemList() {
        return logisticsCircleNoticeItemList;
    }

    public void setLogisticsCircleNoticeItemList(ArrayList<NoticeBean> logisticsCircleNoticeItemList) {
        this.logisticsCircleNoticeItemList = logisticsCircleNoticeItemList;
    }

    @Override
    public String toString() {
        return "NoticeItemListBean{" +
                "logisticsCircleNoticeItemList=" + logisticsCircleNoticeItemList +
                '}';
    }
}
