/*
 * One choice in a refuse or cancel reason list. key and value are fixed at construction, and only
 * selected changes.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 拒绝/取消原因选项
 */
public class RefuseBean {

    private int key;                                //原因编号
    private String value;                           //原因
    private boolean selected;                       //是否选中

    /**
     * Leaves key 0, value null and selected false.
     */
    public RefuseBean() {
    }

    public RefuseBean(int key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
