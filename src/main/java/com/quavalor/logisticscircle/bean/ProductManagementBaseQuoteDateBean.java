/*
 * A base-quote date with a flag for whether it can be picked. Both fields are read-only strings.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 基础报价日期
 */
public class ProductManagementBaseQuoteDateBean {

    private String date;                            //日期（yyyy-MM-dd）
    /**
     * Only "1" marks the date as selectable. Test it with "1".equals(state), so that null counts
     * as not selectable.
     */
    private String state;                           //状态："1"可选

    public ProductManagementBaseQuoteDateBean() {
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return "ProductManagementBaseQuoteDateBean{" +
                "date='" + date + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
