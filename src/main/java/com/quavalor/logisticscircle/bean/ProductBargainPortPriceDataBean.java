/*
 * Holds one price row of a bargain quote: a ratio, a proportion, freight for seven weight tiers
 * (100, 300, 500, 1000, 2000, 3000 and 5000), and a bargain flag and a compensate flag for each
 * tier. The fields form three parallel groups keyed by the same tier suffix, so w500,
 * w500BargainFlg and w500CompensateFlg together describe one tier. Every value is an unparsed
 * String, and nothing here converts, validates or relates them. Because the class is Serializable,
 * rows can be serialized inside ProductBargainPortDataBean's quotePriceList.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductBargainPortPriceDataBean implements Serializable {
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller, which must also handle
     * null or non-numeric input.
     */
    private String bubbleRatio;//体积重比例
    private String proportion;
    /**
     * Tier prices are strings, so sorting or comparing them needs numeric parsing. Compared as
     * text, "1000" sorts before "300" because '1' is less than '3'.
     */
    private String w100;//100kg运费
    private String w300;//300kg运费
    private String w500;//500kg运费
    private String w1000;//1000kg运费
    private String w2000;//2000kg运费
    private String w3000;//3000kg运费
    private String w5000;//5000kg运费
    /**
     * Each tier's flag matches its price by the same suffix. The seven flags are independent
     * strings, and none is derived from a price.
     */
    private String w100BargainFlg;//是否可保价标识
    private String w300BargainFlg;//是否可保价标识
    private String w500BargainFlg;//是否可保价标识
    private String w1000BargainFlg;//是否可保价标识
    private String w2000BargainFlg;//是否可保价标识
    private String w3000BargainFlg;//是否可保价标识
    private String w5000BargainFlg;//是否可保价标识
    /**
     * The compensate flags mirror the bargain flags tier for tier. To keep the three groups in
     * step, adding or removing a tier means changing the field, the constructor, both accessors
     * and toString together.
     */
    private String w100CompensateFlg;//是否可补偿标识
    private String w300CompensateFlg;//是否可补偿标识
    private String w500CompensateFlg;//是否可补偿标识
    private String w1000CompensateFlg;//是否可补偿标识
    private String w2000CompensateFlg;//是否可补偿标识
    private String w3000CompensateFlg;//是否可补偿标识
    private String w5000CompensateFlg;//是否可补偿标识

    /**
     * Leaves all 23 fields null; values then come through the setters.
     */
    public ProductBargainPortPriceDataBean() {
    }

    /**
     * Takes 23 strings by position, in the same order as the field declarations: ratio,
     * proportion, the seven prices, the seven bargain flags, then the seven compensate flags.
     * Since every argument is a String, swapping two of them still compiles, so each call site
     * must match this order exactly.
     */
    public ProductBargainPortPriceDataBean(String bubbleRatio, String proportion, String w100, String w300, String w500, String w1000, String w2000, String w3000, String w5000, String w100BargainFlg, String w300BargainFlg, String w500BargainFlg, String w1000BargainFlg, String w2000BargainFlg, String w3000BargainFlg, String w5000BargainFlg, String w100CompensateFlg, String w300CompensateFlg, String w500CompensateFlg, String w1000CompensateFlg, String w2000CompensateFlg, String w3000CompensateFlg, String w5000CompensateFlg) {
        this.bubbleRatio = bubbleRatio;
        this.proportion = proportion;
        this.w100 = w100;
        this.w300 = w300;
        this.w500 = w500;
        this.w1000 = w1000;
        this.w2000 = w2000;
        this.w3000 = w3000;
        this.w5000 = w5000;
        this.w100BargainFlg = w100BargainFlg;
        this.w300BargainFlg = w300BargainFlg;
        this.w500BargainFlg = w500BargainFlg;
        this.w1000BargainFlg = w1000BargainFlg;
        this.w2000BargainFlg = w2000BargainFlg;
        this.w3000BargainFlg = w3000BargainFlg;
        this.w5000BargainFlg = w5000BargainFlg;
        this.w100CompensateFlg = w100CompensateFlg;
        this.w300CompensateFlg = w300CompensateFlg;
        this.w500CompensateFlg = w500CompensateFlg;
        this.w1000CompensateFlg = w1000CompensateFlg;
        this.w2000CompensateFlg = w2000CompensateFlg;
        this.w3000CompensateFlg = w3000CompensateFlg;
        this.w5000CompensateFlg = w5000CompensateFlg;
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

    /**
     * Returns the raw string as stored, or null if it was never set; no default price is
     * substituted.
     */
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

    public String getW2000() {
        return w2000;
    }

    public void setW2000(String w2000) {
        this.w2000 = w2000;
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

    /**
     * Returns the flag string unchanged. This class gives its values no meaning, so interpreting
     * them is up to the caller.
     */
    public String getW100BargainFlg() {
        return w100BargainFlg;
    }

    public void setW100BargainFlg(String w100BargainFlg) {
        this.w100BargainFlg = w100BargainFlg;
    }

    public String getW300BargainFlg() {
        return w300BargainFlg;
    }

    public void setW300BargainFlg(String w300BargainFlg) {
        this.w300BargainFlg = w300BargainFlg;
    }

    public String getW500BargainFlg() {
        return w500BargainFlg;
    }

    public void setW500BargainFlg(String w500BargainFlg) {
        this.w500BargainFlg = w500BargainFlg;
    }

    public String getW1000BargainFlg() {
        return w1000BargainFlg;
    }

    public void setW1000BargainFlg(String w1000BargainFlg) {
        this.w1000BargainFlg = w1000BargainFlg;
    }

    public String getW2000BargainFlg() {
        return w2000BargainFlg;
    }

    public void setW2000BargainFlg(String w2000BargainFlg) {
        this.w2000BargainFlg = w2000BargainFlg;
    }

    public String getW3000BargainFlg() {
        return w3000BargainFlg;
    }

    public void setW3000BargainFlg(String w3000BargainFlg) {
        this.w3000BargainFlg = w3000BargainFlg;
    }

    public String getW5000BargainFlg() {
        return w5000BargainFlg;
    }

    public void setW5000BargainFlg(String w5000BargainFlg) {
        this.w5000BargainFlg = w5000BargainFlg;
    }

    /**
     * Returns the string as stored, independent of the matching bargain flag and price.
     */
    public String getW100CompensateFlg() {
        return w100CompensateFlg;
    }

    public void setW100CompensateFlg(String w100CompensateFlg) {
        this.w100CompensateFlg = w100CompensateFlg;
    }

    public String getW300CompensateFlg() {
        return w300CompensateFlg;
    }

    public void setW300CompensateFlg(String w300CompensateFlg) {
        this.w300CompensateFlg = w300CompensateFlg;
    }

    public String getW500CompensateFlg() {
        return w500CompensateFlg;
    }

    public void setW500CompensateFlg(String w500CompensateFlg) {
        this.w500CompensateFlg = w500CompensateFlg;
    }

    public String getW1000CompensateFlg() {
        return w1000CompensateFlg;
    }

    public void setW1000CompensateFlg(String w1000CompensateFlg) {
        this.w1000CompensateFlg = w1000CompensateFlg;
    }

    public String getW2000CompensateFlg() {
        return w2000CompensateFlg;
    }

    public void setW2000CompensateFlg(String w2000CompensateFlg) {
        this.w2000CompensateFlg = w2000CompensateFlg;
    }

    public String getW3000CompensateFlg() {
        return w3000CompensateFlg;
    }

    public void setW3000CompensateFlg(String w3000CompensateFlg) {
        this.w3000CompensateFlg = w3000CompensateFlg;
    }

    public String getW5000CompensateFlg() {
        return w5000CompensateFlg;
    }

    public void setW5000CompensateFlg(String w5000CompensateFlg) {
        this.w5000CompensateFlg = w5000CompensateFlg;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order: prices, then bargain flags, then compensate
        // flags. Null values appear as null inside quotes, for example w100='null'.
        return "ProductBargainPortPriceDataBean{" +
                "bubbleRatio='" + bubbleRatio + '\'' +
                ", proportion='" + proportion + '\'' +
                ", w100='" + w100 + '\'' +
                ", w300='" + w300 + '\'' +
                ", w500='" + w500 + '\'' +
                ", w1000='" + w1000 + '\'' +
                ", w2000='" + w2000 + '\'' +
                ", w3000='" + w3000 + '\'' +
                ", w5000='" + w5000 + '\'' +
                ", w100BargainFlg='" + w100BargainFlg + '\'' +
                ", w300BargainFlg='" + w300BargainFlg + '\'' +
                ", w500BargainFlg='" + w500BargainFlg + '\'' +
                ", w1000BargainFlg='" + w1000BargainFlg + '\'' +
                ", w2000BargainFlg='" + w2000BargainFlg + '\'' +
                ", w3000BargainFlg='" + w3000BargainFlg + '\'' +
                ", w5000BargainFlg='" + w5000BargainFlg + '\'' +
                ", w100CompensateFlg='" + w100CompensateFlg + '\'' +
                ", w300CompensateFlg='" + w300CompensateFlg + '\'' +
                ", w500CompensateFlg='" + w500CompensateFlg + '\'' +
                ", w1000CompensateFlg='" + w1000CompensateFlg + '\'' +
                ", w2000CompensateFlg='" + w2000CompensateFlg + '\'' +
                ", w3000CompensateFlg='" + w3000CompensateFlg + '\'' +
                ", w5000CompensateFlg='" + w5000CompensateFlg + '\'' +
                '}';
    }
}
