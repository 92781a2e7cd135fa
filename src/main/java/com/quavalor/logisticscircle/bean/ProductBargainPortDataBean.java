/*
 * Holds one destination entry of a bargain quote: two destination identifiers, a collection area,
 * a direct-point value, three adjustment type codes, a list of per-weight price rows and a
 * selection flag. Every value except the flag and the list is kept as a raw String, with no
 * parsing or validation, so callers must interpret the codes themselves. The class implements
 * Serializable, and its ProductBargainPortPriceDataBean rows do too, so a whole entry and its rows
 * can be written with Java serialization.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductBargainPortDataBean implements Serializable {
    private String port;//目的端标识
    private String destArea;//目的端标识（新）
    private String unifiedDistributionArea;//揽货区域
    private String isDirectPoint;//是否直达点
    /**
     * The three adjust codes are opaque strings; nothing here checks their values or ties them to
     * one another.
     */
    private String adjustType;
    private String adjustBargainType;
    private String adjustCompensateType;
    /**
     * Null after the no-arg constructor. The list is stored and returned by reference, so edits
     * made through getQuotePriceList change this bean's own list.
     */
    private ArrayList<ProductBargainPortPriceDataBean> quotePriceList;
    /**
     * Stays false after the no-arg constructor; the full constructor overwrites it with its
     * argument.
     */
    private boolean isChoose=false;//是否选中

    /**
     * Leaves every reference field null and isChoose false, so values must then be filled through
     * the setters.
     */
    public ProductBargainPortDataBean() {
    }

    public ProductBargainPortDataBean(String port, String destArea, String unifiedDistributionArea, String isDirectPoint, String adjustType, String adjustBargainType, String adjustCompensateType, ArrayList<ProductBargainPortPriceDataBean> quotePriceList, boolean isChoose) {
        this.port = port;
        this.destArea = destArea;
        this.unifiedDistributionArea = unifiedDistributionArea;
        this.isDirectPoint = isDirectPoint;
        this.adjustType = adjustType;
        this.adjustBargainType = adjustBargainType;
        this.adjustCompensateType = adjustCompensateType;
        this.quotePriceList = quotePriceList;
        this.isChoose = isChoose;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public String getUnifiedDistributionArea() {
        return unifiedDistributionArea;
    }

    public void setUnifiedDistributionArea(String unifiedDistributionArea) {
        this.unifiedDistributionArea = unifiedDistributionArea;
    }

    public String getIsDirectPoint() {
        return isDirectPoint;
    }

    public void setIsDirectPoint(String isDirectPoint) {
        this.isDirectPoint = isDirectPoint;
    }

    public String getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(String adjustType) {
        this.adjustType = adjustType;
    }

    public String getAdjustBargainType() {
        return adjustBargainType;
    }

    public void setAdjustBargainType(String adjustBargainType) {
        this.adjustBargainType = adjustBargainType;
    }

    public String getAdjustCompensateType() {
        return adjustCompensateType;
    }

    public void setAdjustCompensateType(String adjustCompensateType) {
        this.adjustCompensateType = adjustCompensateType;
    }

    public ArrayList<ProductBargainPortPriceDataBean> getQuotePriceList() {
        return quotePriceList;
    }

    public void setQuotePriceList(ArrayList<ProductBargainPortPriceDataBean> quotePriceList) {
        this.quotePriceList = quotePriceList;
    }

    /**
     * Because the accessors are named isChoose and setChoose, JavaBeans introspection sees a
     * property called choose rather than isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example port='null'. The
        // list prints through ArrayList.toString, which calls each price row's own toString.
        return "ProductBargainPortDataBean{" +
                "port='" + port + '\'' +
                ", destArea='" + destArea + '\'' +
                ", unifiedDistributionArea='" + unifiedDistributionArea + '\'' +
                ", isDirectPoint='" + isDirectPoint + '\'' +
                ", adjustType='" + adjustType + '\'' +
                ", adjustBargainType='" + adjustBargainType + '\'' +
                ", adjustCompensateType='" + adjustCompensateType + '\'' +
                ", quotePriceList=" + quotePriceList +
                ", isChoose=" + isChoose +
                '}';
    }
}
