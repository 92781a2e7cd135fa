/*
 * Read-only record of one store or product promotion: product name, start and end times, ID,
 * status, and the per-kilogram and total reductions, all kept as strings and exposed through
 * getters and toString.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 店铺/产品优惠活动
 */
public class SupplierStoreActivityBean {

    /**
     * No constructor argument or setter assigns these private fields, so the class itself never
     * fills them; only reflection can, and until then every getter returns null.
     */
    private String productName;                     //品名
    /**
     * Milliseconds stored as text; turning it into a date needs Long.parseLong first, which throws
     * on an empty or non-numeric value.
     */
    private String activityStartTime;               //活动开始时间（毫秒）
    private String activityEndTime;                 //活动结束时间（毫秒）
    private String activityId;                      //活动ID
    private String activityType;                    //活动状态："0"未开始，"1"进行中
    private String reductionUnitPrice;              //每KG减免金额
    private String reductionAmount;                 //减免总额

    public SupplierStoreActivityBean() {
    }

    public String getProductName() {
        return productName;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getReductionUnitPrice() {
        return reductionUnitPrice;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    @Override
    public String toString() {
        return "SupplierStoreActivityBean{" +
                "productName='" + productName + '\'' +
                ", activityStartTime='" + activityStartTime + '\'' +
                ", activityEndTime='" + activityEndTime + '\'' +
                ", activityId='" + activityId + '\'' +
                ", activityType='" + activityType + '\'' +
                ", reductionUnitPrice='" + reductionUnitPrice + '\'' +
                ", reductionAmount='" + reductionAmount + '\'' +
                '}';
    }
}
