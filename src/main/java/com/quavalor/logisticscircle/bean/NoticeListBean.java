/*
 * Same shape as NoticeItemListBean, wrapping a list of NoticeBean under the name
 * logisticsCircleNoticeList.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class NoticeListBean {
     /**
      * Package-private and stored by reference: the getter returns the same list, so changes made
      * through it show in this bean.
      */
     ArrayList<NoticeBean> logisticsCircleNoticeList;

    public NoticeListBean(ArrayList<NoticeBean> logisticsCircleNoticeList) {
        this.logisticsCircleNoticeList = logisticsCircleNoticeList;
    }

    public NoticeListBean() {
    }

    public ArrayList<NoticeBean> getLogisticsCircleNoticeList() {
        return logisticsCircleNoticeList;
    }

    public void setLogisticsCircleNoticeList(ArrayList<NoticeBean> logisticsCircleNoticeList) {
        this.logisticsCircleNoticeList = logisticsCircleNoticeList;
    }

    @Override
    public String toString() {
        return "NoticeListBean{" +
                "logisticsCircleNoticeList=" + logisticsCircleNoticeList +
                '}';
    }
}
