/*
 * One step of a customs-clearance progress display. It carries a state code, a title and optional
 * tips.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 清关节点
 */
public class CustomsServiceNodeBean {

    /**
     * String codes, so compare against "0", "1" or "2" as text.
     */
    private String type;                            //节点类型："0"未开始，"1"完成，"2"异常提示
    private String title;                           //标题
    /**
     * Null when no tips were set. Check before iterating.
     */
    private ArrayList<String> tipsList;             //提示信息

    public CustomsServiceNodeBean() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getTipsList() {
        return tipsList;
    }

    @Override
    public String toString() {
        return "CustomsServiceNodeBean{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", tipsList=" + tipsList +
                '}';
    }
}
