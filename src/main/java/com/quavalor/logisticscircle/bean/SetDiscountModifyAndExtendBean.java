/*
 * Input passed to the discount modify or extend page. It has setters for every field and is
 * Serializable, so it can travel in an Intent extra.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 优惠活动修改/延期页面的入参
 */
public class SetDiscountModifyAndExtendBean implements Serializable {

    private String productName;                     //品名
    /**
     * Milliseconds as text. Convert with Long.parseLong before building a date, since the field
     * itself is never parsed here.
     */
    private String activityStartTime;               //活动开始时间（毫秒）
    private String activityEndTime;                 //活动结束时间（毫秒）
    private String activityId;                      //活动ID
    /**
     * An int that defaults to 0, so a bean built with the no-argument constructor and left unset
     * means a shop discount.
     */
    private int activityType;                       //活动类型：0店铺优惠，1产品优惠
    /**
     * Also defaults to 0, which makes an unset bean a modify request, not an extend request.
     */
    private int type;                               //操作类型：0修改，1延期

    public SetDiscountModifyAndExtendBean() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
