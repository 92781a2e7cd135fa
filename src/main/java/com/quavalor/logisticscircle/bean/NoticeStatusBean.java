/*
 * Holds one String field, noticeStaus, with two constructors and accessors whose names keep the
 * field's spelling.
 */
package com.quavalor.logisticscircle.bean;

public class NoticeStatusBean {
   private String noticeStaus;

    public NoticeStatusBean(String noticeStaus) {
        this.noticeStaus = noticeStaus;
    }

    public NoticeStatusBean() {
    }

    public String getNoticeStaus() {
        return noticeStaus;
    }

    public void setNoticeStaus(String noticeStaus) {
        this.noticeStaus = noticeStaus;
    }
}
//  noticeStaus  是否允许接受消息通知
