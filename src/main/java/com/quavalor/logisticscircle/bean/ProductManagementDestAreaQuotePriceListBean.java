/*
 * Holds one row of quote prices for a destination area: a bubble ratio, a proportion, six weight
 * columns from w100 to w5000, and a proportion price difference, all stored as unparsed Strings.
 * ProductManagementDestAreaListBean holds a list of these rows. Being Serializable with only
 * String fields, the whole row serializes without extra work.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductManagementDestAreaQuotePriceListBean implements Serializable {

    private String bubbleRatio;
    private String proportion;
    /**
     * The six w fields share one pattern, so adding a column means a new field, getter, setter,
     * constructor parameter and toString entry together.
     */
    private String w100;
    private String w300;
    private String w500;
    private String w1000;
    private String w3000;
    private String w5000;
    /**
     * Stored as text; any arithmetic on it needs the caller to parse it and to handle a null or
     * non-numeric value.
     */
    private String proportionPriceDiff;

    public ProductManagementDestAreaQuotePriceListBean() {
    }

    /**
     * The no-argument constructor leaves every field null; this one fills all nine in the order
     * bubbleRatio, proportion, w100 through w5000, proportionPriceDiff, which callers must match
     * because all parameters are Strings and a swap compiles silently.
     */
    public ProductManagementDestAreaQuotePriceListBean(String bubbleRatio, String proportion, String w100, String w300, String w500, String w1000, String w3000, String w5000, String proportionPriceDiff) {
        this.bubbleRatio = bubbleRatio;
        this.proportion = proportion;
        this.w100 = w100;
        this.w300 = w300;
        this.w500 = w500;
        this.w1000 = w1000;
        this.w3000 = w3000;
        this.w5000 = w5000;
        this.proportionPriceDiff = proportionPriceDiff;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getW100() {
        return w100;
    }

    public void setW100(String w100) {
        this.w100 = w100;
    }

    public String getW300() {
        return w300;
    }

    public void setW300(String w300) {
        this.w300 = w300;
    }

    public String getW500() {
        return w500;
    }

    public void setW500(String w500) {
        this.w500 = w500;
    }

    public String getW1000() {
        return w1000;
    }

    public void setW1000(String w1000) {
        this.w1000 = w1000;
    }

    public String getW3000() {
        return w3000;
    }

    public void setW3000(String w3000) {
        this.w3000 = w3000;
    }

    public String getW5000() {
        return w5000;
    }

    public void setW5000(String w5000) {
        this.w5000 = w5000;
    }

    public String getProportionPriceDiff() {
        return proportionPriceDiff;
    }

    public void setProportionPriceDiff(String proportionPriceDiff) {
        this.proportionPriceDiff = proportionPriceDiff;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example w100='null'.
        return "ProductManagementDestAreaQuotePriceListBean{" +
                "bubbleRatio='" + bubbleRatio + '\'' +
                ", proportion='" + proportion + '\'' +
                ", w100='" + w100 + '\'' +
                ", w300='" + w300 + '\'' +
                ", w500='" + w500 + '\'' +
                ", w1000='" + w1000 + '\'' +
                ", w3000='" + w3000 + '\'' +
                ", w5000='" + w5000 + '\'' +
                ", proportionPriceDiff='" + proportionPriceDiff + '\'' +
                '}';
    }

}
