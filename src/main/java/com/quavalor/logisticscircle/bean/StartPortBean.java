/*
 * A departure port, stored as its code and its Chinese name. Both fields are read-only.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 起运港
 */
public class StartPortBean {

    /**
     * The code is what identifies the port, and nameC is for display.
     */
    private String port;                            //港口代码
    private String nameC;                           //中文名称

    public StartPortBean() {
    }

    public String getPort() {
        return port;
    }

    public String getNameC() {
        return nameC;
    }

    @Override
    public String toString() {
        return "StartPortBean{" +
                "port='" + port + '\'' +
                ", nameC='" + nameC + '\'' +
                '}';
    }
}
