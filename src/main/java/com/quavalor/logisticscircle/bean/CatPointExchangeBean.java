/*
 * Holds one point-exchange record as five text values, filled either all at once through the
 * five-argument constructor or one by one through setters after the no-argument constructor. No
 * field is parsed, checked or tied to another, so number-like values such as the point totals stay
 * strings, and any arithmetic between them is up to the caller. toString joins all five into one
 * line for logging.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and makes older serialized copies fail to load.
 */
public class CatPointExchangeBean implements Serializable{
    private String exchangeDate;
    private String allCatPoints;
    private String exchangeCatPoints;
    private String overCatPoints;
    private String exchangeType;

    /**
     * Leaves every field null until its setter runs.
     */
    public CatPointExchangeBean(){}

    public CatPointExchangeBean(String exchangeDate, String allCatPoints, String exchangeCatPoints, String overCatPoints, String exchangeType) {
        this.exchangeDate = exchangeDate;
        this.allCatPoints = allCatPoints;
        this.exchangeCatPoints = exchangeCatPoints;
        this.overCatPoints = overCatPoints;
        this.exchangeType = exchangeType;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public String getAllCatPoints() {
        return allCatPoints;
    }

    public void setAllCatPoints(String allCatPoints) {
        this.allCatPoints = allCatPoints;
    }

    public String getExchangeCatPoints() {
        return exchangeCatPoints;
    }

    public void setExchangeCatPoints(String exchangeCatPoints) {
        this.exchangeCatPoints = exchangeCatPoints;
    }

    public String getOverCatPoints() {
        return overCatPoints;
    }

    public void setOverCatPoints(String overCatPoints) {
        this.overCatPoints = overCatPoints;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "CatPointExchangeBean{" +
                "exchangeDate='" + exchangeDate + '\'' +
                ", allCatPoints='" + allCatPoints + '\'' +
                ", exchangeCatPoints='" + exchangeCatPoints + '\'' +
                ", overCatPoints='" + overCatPoints + '\'' +
                ", exchangeType='" + exchangeType + '\'' +
                '}';
    }
}
