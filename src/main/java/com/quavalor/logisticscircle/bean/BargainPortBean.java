/*
 * Pairs a port name with a boolean that says whether it is set.
 */
package com.quavalor.logisticscircle.bean;

public class BargainPortBean {

    private String port;
    /**
     * This is false after the no-argument constructor; its accessors are isSet and setSet.
     */
    private boolean isSet;

    public BargainPortBean() {
    }

    public BargainPortBean(String port, boolean isSet) {
        this.port = port;
        this.isSet = isSet;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    @Override
    public String toString() {
        return "BargainPortBean{" +
                "port='" + port + '\'' +
                ", isSet=" + isSet +
                '}';
    }
}
