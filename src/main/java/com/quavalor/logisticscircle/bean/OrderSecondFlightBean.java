/*
 * Groups second-flight data for one order: a submit flag, the drCode, a list of
 * SecondFlightPlanBean entries and a list of SecondFlightDetailBean entries. The two lists are
 * kept separately and never matched against each other here, so their sizes and orders may differ.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderSecondFlightBean {
    /**
     * isSubmit is a String rather than a boolean, so it accepts any text. Setting it does not stop
     * the lists from being changed afterwards.
     */
    private String isSubmit;
    private String drCode;
    private ArrayList<SecondFlightPlanBean> flightPlanList;
    private ArrayList<SecondFlightDetailBean> flightDetailsList;

    public OrderSecondFlightBean() {
    }

    /**
     * Both lists are stored by reference, so the caller's later edits to them show through this
     * bean.
     */
    public OrderSecondFlightBean(String isSubmit, String drCode, ArrayList<SecondFlightPlanBean> flightPlanList, ArrayList<SecondFlightDetailBean> flightDetailsList) {
        this.isSubmit = isSubmit;
        this.drCode = drCode;
        this.flightPlanList = flightPlanList;
        this.flightDetailsList = flightDetailsList;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public ArrayList<SecondFlightPlanBean> getFlightPlanList() {
        return flightPlanList;
    }

    public void setFlightPlanList(ArrayList<SecondFlightPlanBean> flightPlanList) {
        this.flightPlanList = flightPlanList;
    }

    public ArrayList<SecondFlightDetailBean> getFlightDetailsList() {
        return flightDetailsList;
    }

    public void setFlightDetailsList(ArrayList<SecondFlightDetailBean> flightDetailsList) {
        this.flightDetailsList = flightDetailsList;
    }

    @Override
    public String toString() {
        return "OrderSecondFlightBean{" +
                "isSubmit='" + isSubmit + '\'' +
                ", drCode='" + drCode + '\'' +
                ", flightPlanList=" + flightPlanList +
                ", flightDetailsList=" + flightDetailsList +
                '}';
    }


}
