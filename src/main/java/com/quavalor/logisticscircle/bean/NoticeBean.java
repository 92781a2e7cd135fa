/*
 * Carries one notice as nine String fields: three ids, content, notice type, order bill code,
 * date, a read marker and an open marker. Accessors read and write fields directly, and toString
 * prints all nine.
 */
package com.quavalor.logisticscircle.bean;

/**
 * The field listing below runs in a different order from both the declarations and the
 * constructor.
 */
public class NoticeBean {
//     openType  是否能跳入详情
//     newNoticeType   消息类型
//     mainId   消息首页的id
//     subId   子id
//     noticeDate      通知日期
//     content      通知标签
//     isRead     是否已读
//     itemId      详情内容Id
//     orderBillCode   订单编号


    private String mainId;

    private String subId;

    private String itemId;

    private String content;

    private String newNoticeType;

    private String orderBillCode;

    private String noticeDate;

    /**
     * isRead and openType are Strings, not booleans, so read state and whether a detail view opens
     * depend on text values this class neither defines nor checks.
     */
    private String isRead;

    private String openType;

    /**
     * Leaves all nine fields null.
     */
    public NoticeBean() {
    }

    /**
     * Arguments follow declaration order: mainId, subId, itemId, content, newNoticeType,
     * orderBillCode, noticeDate, isRead, openType. With nine String parameters, any swap compiles,
     * so call sites must match this order exactly.
     */
    public NoticeBean(String mainId, String subId, String itemId, String content, String newNoticeType, String orderBillCode, String noticeDate, String isRead, String openType) {
        this.mainId = mainId;
        this.subId = subId;
        this.itemId = itemId;
        this.content = content;
        this.newNoticeType = newNoticeType;
        this.orderBillCode = orderBillCode;
        this.noticeDate = noticeDate;
        this.isRead = isRead;
        this.openType = openType;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewNoticeType() {
        return newNoticeType;
    }

    public void setNewNoticeType(String newNoticeType) {
        this.newNoticeType = newNoticeType;
    }

    public String getOrderBillCode() {
        return orderBillCode;
    }

    public void setOrderBillCode(String orderBillCode) {
        this.orderBillCode = orderBillCode;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    @Override
    public String toString() {
        return "NoticeBean{" +
                "mainId='" + mainId + '\'' +
                ", subId='" + subId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", content='" + content + '\'' +
                ", newNoticeType='" + newNoticeType + '\'' +
                ", orderBillCode='" + orderBillCode + '\'' +
                ", noticeDate='" + noticeDate + '\'' +
                ", isRead='" + isRead + '\'' +
                ", openType='" + openType + '\'' +
                '}';
    }
}
