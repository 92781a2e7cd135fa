/*
 * One step of a departure progress display. It is like a customs node but adds the port the step
 * refers to.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 离境节点
 */
public class DeparturesStatusNodeBean {

    /**
     * String codes, so compare with "1".equals(type) and the like, which also copes with null.
     */
    private String type;                            //节点类型："0"未开始，"1"完成，"2"异常提示
    private String title;                           //标题
    private String port;                            //港口
    /**
     * The stored list itself, or null when absent.
     */
    private ArrayList<String> tipsList;             //提示信息

    public DeparturesStatusNodeBean() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPort() {
        return port;
    }

    public ArrayList<String> getTipsList() {
        return tipsList;
    }

    @Override
    public String toString() {
        return "DeparturesStatusNodeBean{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", port='" + port + '\'' +
                ", tipsList=" + tipsList +
                '}';
    }
}
