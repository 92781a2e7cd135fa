/*
 * Pairs a proportion label with five double values, yb, sb, wb, yqb and wqb, for price adjustment;
 * ProductMangenentAdjustmentPriceListBean groups these under a name. Unlike the String-based
 * beans, the five values are primitive doubles, so they cannot be null.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductMangenentAdjustmentPriceBean implements Serializable {

    private String proportion;
    private double yb;
    private double sb;
    private double wb;
    private double yqb;
    private double wqb;

    /**
     * This is the only constructor, so every instance must be given all six values; there is no
     * no-argument form, and with no toString override, printing an instance shows only its class
     * name and hash code.
     */
    public ProductMangenentAdjustmentPriceBean(String proportion, double yb, double sb, double wb, double yqb, double wqb) {
        this.proportion = proportion;
        this.yb = yb;
        this.sb = sb;
        this.wb = wb;
        this.yqb = yqb;
        this.wqb = wqb;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public double getYb() {
        return yb;
    }

    public void setYb(double yb) {
        this.yb = yb;
    }

    public double getSb() {
        return sb;
    }

    public void setSb(double sb) {
        this.sb = sb;
    }

    public double getWb() {
        return wb;
    }

    public void setWb(double wb) {
        this.wb = wb;
    }

    public double getYqb() {
        return yqb;
    }

    public void setYqb(double yqb) {
        this.yqb = yqb;
    }

    public double getWqb() {
        return wqb;
    }

    public void setWqb(double wqb) {
        this.wqb = wqb;
    }
}
