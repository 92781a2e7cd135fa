/*
 * Wraps a list of AirlineBean. The getter returns the stored list itself, or null when none was
 * set.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 航司集合
 */
public class AirlineListBean {

    private ArrayList<AirlineBean> airlineList;     //航司列表

    public AirlineListBean() {
    }

    public ArrayList<AirlineBean> getAirlineList() {
        return airlineList;
    }

    @Override
    public String toString() {
        return "AirlineListBean{" +
                "airlineList=" + airlineList +
                '}';
    }
}
