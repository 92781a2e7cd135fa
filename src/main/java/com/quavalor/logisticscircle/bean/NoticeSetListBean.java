/*
 * Wraps a list of NoticeSetBean in one field, with two constructors, accessors and a toString that
 * prints the list.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class NoticeSetListBean {
    /**
     * Null until the one-argument constructor or the setter runs; package-private, so code in the
     * same package may also assign it directly.
     */
    ArrayList<NoticeSetBean> logisticsCircleNoticeSetList ;

    public NoticeSetListBean(ArrayList<NoticeSetBean> logisticsCircleNoticeSetList) {
        this.logisticsCircleNoticeSetList = logisticsCircleNoticeSetList;
    }

    public NoticeSetListBean() {
    }

    public ArrayList<NoticeSetBean> getLogisticsCircleNoticeSetList() {
        return logisticsCircleNoticeSetList;
    }

    public void setLogisticsCircleNoticeSetList(ArrayList<NoticeSetBean> logisticsCircleNoticeSetList) {
        this.logisticsCircleNoticeSetList = logisticsCircleNoticeSetList;
    }

    @Override
    public String toString() {
        return "NoticeSetListBean{" +
                "logisticsCircleNoticeSetList=" + logisticsCircleNoticeSetList +
                '}';
    }
}
