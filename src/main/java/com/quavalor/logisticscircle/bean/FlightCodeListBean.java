/*
 * Wraps a single list of strings so it can be passed around as one object.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 *@description :航程号
 */

public class FlightCodeListBean {
    /**
     * Package-private, so classes in the same package can read or replace it without the
     * accessors.
     */
    ArrayList<String> flightCodeList;

    public FlightCodeListBean() {
    }

    public FlightCodeListBean(ArrayList<String> flightCodeList) {
        this.flightCodeList = flightCodeList;
    }

    /**
     * Returns the stored list itself; changes to it alter this bean.
     */
    public ArrayList<String> getFlightCodeList() {
        return flightCodeList;
    }

    public void setFlightCodeList(ArrayList<String> flightCodeList) {
        this.flightCodeList = flightCodeList;
    }

    @Override
    public String toString() {
        return "FlightCodeListBean{" +
                "flightCodeList=" + flightCodeList +
                '}';
    }
}
