/*
 * One notification switch, keyed by main type and sub type. Each instance is read-only.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 消息通知设置项
 */
public class NoticeSetBean {

    private String mainId;                          //主类型
    private String subId;                           //子类型（"-1"表示整个主类型）
    /**
     * Only the exact string "1" means off, so null or any other value reads as on.
     * "1".equals(status) keeps that rule safe against null.
     */
    private String status;                          //状态："1"关闭，其他为开启

    public NoticeSetBean() {
    }

    public String getMainId() {
        return mainId;
    }

    public String getSubId() {
        return subId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "NoticeSetBean{" +
                "mainId='" + mainId + '\'' +
                ", subId='" + subId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
