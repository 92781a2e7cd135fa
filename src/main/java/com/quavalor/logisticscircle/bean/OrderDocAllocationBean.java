/*
 * Holds the values for one allocation change as plain data: two modify-type strings, a cabin code,
 * an airline code, a list of airline codes and a list of flight codes. An object can start empty
 * and be filled through the setters, or be built all at once through the six-argument constructor.
 * No method reads or changes one field based on another, so each value stays exactly as last set.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class OrderDocAllocationBean {
    /**
     * The modify-type strings sit beside the codes they are named after, but nothing here checks
     * their content or ties them to intoCabinCode or airlineCode.
     */
    private String intoCabinCodeModifyType;
    private String airlineCodeModifyType;
    private String intoCabinCode;
    private String airlineCode;
    private ArrayList<String> airlineCodeList;
    private ArrayList<String> flightCodeList;

    public OrderDocAllocationBean() {
    }

    /**
     * Arguments map by position, so swapping two String arguments still compiles and stores each
     * value in the other's field. Both lists are kept by reference, not copied, so the caller's
     * later changes to them show through this bean.
     */
    public OrderDocAllocationBean(String intoCabinCodeModifyType, String airlineCodeModifyType, String intoCabinCode, String airlineCode, ArrayList<String> airlineCodeList, ArrayList<String> flightCodeList) {
        this.intoCabinCodeModifyType = intoCabinCodeModifyType;
        this.airlineCodeModifyType = airlineCodeModifyType;
        this.intoCabinCode = intoCabinCode;
        this.airlineCode = airlineCode;
        this.airlineCodeList = airlineCodeList;
        this.flightCodeList = flightCodeList;
    }

    public String getIntoCabinCodeModifyType() {
        return intoCabinCodeModifyType;
    }

    public void setIntoCabinCodeModifyType(String intoCabinCodeModifyType) {
        this.intoCabinCodeModifyType = intoCabinCodeModifyType;
    }

    public String getAirlineCodeModifyType() {
        return airlineCodeModifyType;
    }

    public void setAirlineCodeModifyType(String airlineCodeModifyType) {
        this.airlineCodeModifyType = airlineCodeModifyType;
    }

    public String getIntoCabinCode() {
        return intoCabinCode;
    }

    public void setIntoCabinCode(String intoCabinCode) {
        this.intoCabinCode = intoCabinCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public ArrayList<String> getAirlineCodeList() {
        return airlineCodeList;
    }

    public void setAirlineCodeList(ArrayList<String> airlineCodeList) {
        this.airlineCodeList = airlineCodeList;
    }

    public ArrayList<String> getFlightCodeList() {
        return flightCodeList;
    }

    public void setFlightCodeList(ArrayList<String> flightCodeList) {
        this.flightCodeList = flightCodeList;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString as bracketed element lists. Null fields print as
        // the word null rather than failing, so this works on a partly filled object.
        return "OrderDocAllocationBean{" +
                "intoCabinCodeModifyType='" + intoCabinCodeModifyType + '\'' +
                ", airlineCodeModifyType='" + airlineCodeModifyType + '\'' +
                ", intoCabinCode='" + intoCabinCode + '\'' +
                ", airlineCode='" + airlineCode + '\'' +
                ", airlineCodeList=" + airlineCodeList +
                ", flightCodeList=" + flightCodeList +
                '}';
    }
}
