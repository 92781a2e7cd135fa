/*
 * Holds one weight-tier quote entry: a per-kg price and an adjustment base as doubles, plus the
 * bubble ratio as text. It has plain get/set access and a toString for logging. Because it
 * implements Serializable, instances can be passed through standard Java serialization.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 重量阶梯报价：价格、价本、泡比
 */
public class QuoteWeightLevelPriceBean implements Serializable {

    private double price;  //RMB/kg
    private double adjustBase; //价本
    /**
     * The ratio is kept as a String, so it is stored exactly as given; nothing in this class
     * checks or parses it.
     */
    private String bubbleRatio; //泡比

    /**
     * The no-arg constructor leaves both doubles at 0.0 and bubbleRatio null until the setters
     * run.
     */
    public QuoteWeightLevelPriceBean() {

    }

    public QuoteWeightLevelPriceBean(double price, double adjustBase, String bubbleRatio) {
        this.price = price;
        this.adjustBase = adjustBase;
        this.bubbleRatio = bubbleRatio;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAdjustBase() {
        return adjustBase;
    }

    public void setAdjustBase(double adjustBase) {
        this.adjustBase = adjustBase;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    @Override
    public String toString() {
        return "QuoteWeightLevelPriceBean{" +
                "price=" + price +
                ", adjustBase=" + adjustBase +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                '}';
    }
}
