/*
 * Wraps a single list of StartPortBean entries and exposes it through get/set, storing the
 * reference without copying it.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 起运港集合
 */
public class StartPortListBean {

    /**
     * The list is null until it is set, and callers receive the same list object that was stored.
     */
    private ArrayList<StartPortBean> startPort;

    public StartPortListBean() {

    }

    public StartPortListBean(ArrayList<StartPortBean> startPort) {
        this.startPort = startPort;
    }

    public ArrayList<StartPortBean> getStartPort() {
        return startPort;
    }

    public void setStartPort(ArrayList<StartPortBean> startPort) {
        this.startPort = startPort;
    }

    @Override
    public String toString() {
        return "StartPortListBean{" +
                "startPort=" + startPort +
                '}';
    }
}
