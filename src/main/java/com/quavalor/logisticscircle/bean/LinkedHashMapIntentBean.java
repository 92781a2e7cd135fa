/*
 * Packs a quote table and the settings that go with it into one Serializable object. The table is
 * a three-level LinkedHashMap with String keys at each level and QuoteWeightLevelPriceBean values
 * at the bottom, so iteration follows insertion order, not key order. With it travel a date, a
 * new-product date range, two spreads, a preview flag, product name and code, a nested bean of
 * adjustment amounts, a list of undertake-type beans and a base quote list. Every accessor reads
 * or writes its field directly, with no check and no copy.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Java serialization walks every non-transient field, so each object reachable from the map, the
 * lists and the nested beans must itself be Serializable, or writing this bean throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and adding, removing or retyping a field changes it.
 */
public class LinkedHashMapIntentBean implements Serializable {
    /**
     * 平台基础报价列表
     */
    private ProductManagementBaseQuoteBeanList baseQuoteBeanList;

    /**
     * 报价表
     */
    private LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mLinkedHashMap;

    /**
     * 当前选择的日期
     */
    private String date;
    /**
     * 新品区域时间
     */
    private String newProductDateStart;
    /**
     * Kept apart from newProductDateStart; nothing here checks that either string is a date or
     * that the end does not come before the start.
     */
    private String newProductDateEnd;


    /**
     * 备板比例差
     */
    private double backupSpread;

    /**
     * 托盘比例差
     */
    private double palletSpread;

    /**
     * 是否是预览
     */
    private boolean isPreview;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * 品名
     */
    private String productName;
    /**
     * 品名编码
     */
    private String productNo;

    /**
     * 调整基数
     */
    private AdjustmentQuoteCardinalNumberBean mAdjustmentQuoteCardinalNumberBean;

    /**
     * 区域承运类型
     */
    private ArrayList<ProductQuoteAreaUndertakeTypeBean> mUndertakeTypeBeans;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean. It is null until set by the setter or the full constructor.
     */
    public ArrayList<ProductQuoteAreaUndertakeTypeBean> getUndertakeTypeBeans() {
        return mUndertakeTypeBeans;
    }

    public void setUndertakeTypeBeans(ArrayList<ProductQuoteAreaUndertakeTypeBean> mUndertakeTypeBeans) {
        this.mUndertakeTypeBeans = mUndertakeTypeBeans;
    }

    /**
     * The setter name drops the field's m prefix; the matching getter,
     * getAdjustmentQuoteCardinalNumberBean, sits further down. Passing null clears the field.
     */
    public void setAdjustmentQuoteCardinalNumberBean(AdjustmentQuoteCardinalNumberBean mAdjustmentQuoteCardinalNumberBean) {
        this.mAdjustmentQuoteCardinalNumberBean = mAdjustmentQuoteCardinalNumberBean;
    }

    public ProductManagementBaseQuoteBeanList getBaseQuoteBeanList() {
        return baseQuoteBeanList;
    }

    public void setBaseQuoteBeanList(ProductManagementBaseQuoteBeanList baseQuoteBeanList) {
        this.baseQuoteBeanList = baseQuoteBeanList;
    }

    /**
     * Leaves every reference field null, both spreads at 0.0 and isPreview false, so the map and
     * other references must be set before anything reads them.
     */
    public LinkedHashMapIntentBean() {
    }

    /**
     * Arguments run in this order: map, date, start, end, backupSpread, palletSpread, isPreview,
     * productName, productNo, adjustment bean, undertake types, base quote list. The two spreads
     * are adjacent doubles and start and end are adjacent Strings, so swapping either pair still
     * compiles and stores the wrong values. References are kept as given, so later changes to the
     * passed map or lists show through this bean.
     */
    public LinkedHashMapIntentBean(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mLinkedHashMap,
                                   String date, String newProductDateStart, String newProductDateEnd, double backupSpread,
                                   double palletSpread, boolean isPreview, String productName, String productNo, AdjustmentQuoteCardinalNumberBean mAdjustmentQuoteCardinalNumberBean, ArrayList<ProductQuoteAreaUndertakeTypeBean> mUndertakeTypeBeans, ProductManagementBaseQuoteBeanList baseQuoteBeanList) {
        this.mLinkedHashMap = mLinkedHashMap;
        this.date = date;
        this.newProductDateStart = newProductDateStart;
        this.newProductDateEnd = newProductDateEnd;
        this.backupSpread = backupSpread;
        this.palletSpread = palletSpread;
        this.isPreview = isPreview;
        this.productName = productName;
        this.productNo = productNo;
        this.mAdjustmentQuoteCardinalNumberBean=mAdjustmentQuoteCardinalNumberBean;
        this.mUndertakeTypeBeans=mUndertakeTypeBeans;
        this.baseQuoteBeanList=baseQuoteBeanList;
    }

    /**
     * Hands back the same outer map, so putting or removing a QuoteWeightLevelPriceBean at any of
     * the three levels changes this bean directly.
     */
    public LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> getLinkedHashMap() {
        return mLinkedHashMap;
    }

    public void setLinkedHashMap(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mLinkedHashMap) {
        this.mLinkedHashMap = mLinkedHashMap;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNewProductDateStart() {
        return newProductDateStart;
    }

    public void setNewProductDateStart(String newProductDateStart) {
        this.newProductDateStart = newProductDateStart;
    }

    public String getNewProductDateEnd() {
        return newProductDateEnd;
    }

    public void setNewProductDateEnd(String newProductDateEnd) {
        this.newProductDateEnd = newProductDateEnd;
    }

    /**
     * Neither spread has a range or sign check: negative, zero or NaN values are stored and
     * returned unchanged.
     */
    public double getBackupSpread() {
        return backupSpread;
    }

    public void setBackupSpread(double backupSpread) {
        this.backupSpread = backupSpread;
    }

    public double getPalletSpread() {
        return palletSpread;
    }

    public void setPalletSpread(double palletSpread) {
        this.palletSpread = palletSpread;
    }

    /**
     * The boolean follows the JavaBeans pattern of an isPreview getter and a setPreview setter.
     */
    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }


    /**
     * A static nested class, so its instances hold no reference to an enclosing
     * LinkedHashMapIntentBean and serialize on their own. The nine amounts start at 0.00 and the
     * two strings at an empty string, so a fresh instance reports zero adjustment rather than
     * null.
     */
    public static class AdjustmentQuoteCardinalNumberBean implements Serializable {

        /**
         * 全部调整
         */
        private double summaryAdjustmentQuote = 0.00;
        /**
         * 比例调整
         */
        private double proportionAdjustmentQuote = 0.00;
        /**
         * 区域调整
         */
        private double areaAdjustmentQuote = 0.00;

        /**
         * 重量区间100kg-300kg B
         */
        private double weightLevel100AdjustmentQuote = 0.00;

        /**
         * 重量区间300kg-500kg C
         */
        private double weightLevel300AdjustmentQuote = 0.00;

        /**
         * 重量区间500kg-1t D
         */
        private double weightLevel500AdjustmentQuote = 0.00;

        /**
         * 重量区间1-3t E
         */
        private double weightLevel1000AdjustmentQuote = 0.00;

        /**
         * 重量区间3-5t F
         */
        private double weightLevel3000AdjustmentQuote = 0.00;

        /**
         * 重量区间5-30t G
         */
        private double weightLevel5000AdjustmentQuote = 0.00;

        /**
         * 比例调整
         */
        private String mCurrentProportion = "";

        /**
         * 区域调整
         */
        private String mCurrentArea = "";

        /**
         * Keeps the field initializers: nine zero amounts and two empty strings.
         */
        public AdjustmentQuoteCardinalNumberBean() {
        }

        /**
         * Overwrites every initializer with the values passed, null strings included. Order is
         * summary, proportion, area, then the six weight levels 100, 300, 500, 1000, 3000 and
         * 5000, then proportion text and area text. Any swap among the nine doubles still
         * compiles.
         */
        public AdjustmentQuoteCardinalNumberBean(double summaryAdjustmentQuote, double proportionAdjustmentQuote,
                                                 double areaAdjustmentQuote, double weightLevel100AdjustmentQuote,
                                                 double weightLevel300AdjustmentQuote, double weightLevel500AdjustmentQuote,
                                                 double weightLevel1000AdjustmentQuote, double weightLevel3000AdjustmentQuote,
                                                 double weightLevel5000AdjustmentQuote, String mCurrentProportion, String mCurrentArea) {
            this.summaryAdjustmentQuote = summaryAdjustmentQuote;
            this.proportionAdjustmentQuote = proportionAdjustmentQuote;
            this.areaAdjustmentQuote = areaAdjustmentQuote;
            this.weightLevel100AdjustmentQuote = weightLevel100AdjustmentQuote;
            this.weightLevel300AdjustmentQuote = weightLevel300AdjustmentQuote;
            this.weightLevel500AdjustmentQuote = weightLevel500AdjustmentQuote;
            this.weightLevel1000AdjustmentQuote = weightLevel1000AdjustmentQuote;
            this.weightLevel3000AdjustmentQuote = weightLevel3000AdjustmentQuote;
            this.weightLevel5000AdjustmentQuote = weightLevel5000AdjustmentQuote;
            this.mCurrentProportion = mCurrentProportion;
            this.mCurrentArea = mCurrentArea;
        }

        public double getSummaryAdjustmentQuote() {
            return summaryAdjustmentQuote;
        }

        public void setSummaryAdjustmentQuote(double summaryAdjustmentQuote) {
            this.summaryAdjustmentQuote = summaryAdjustmentQuote;
        }

        public double getProportionAdjustmentQuote() {
            return proportionAdjustmentQuote;
        }

        public void setProportionAdjustmentQuote(double proportionAdjustmentQuote) {
            this.proportionAdjustmentQuote = proportionAdjustmentQuote;
        }

        public double getAreaAdjustmentQuote() {
            return areaAdjustmentQuote;
        }

        public void setAreaAdjustmentQuote(double areaAdjustmentQuote) {
            this.areaAdjustmentQuote = areaAdjustmentQuote;
        }

        /**
         * Each of the six weight-level accessors reads or writes only its own field; none checks
         * or combines the others.
         */
        public double getWeightLevel100AdjustmentQuote() {
            return weightLevel100AdjustmentQuote;
        }

        public void setWeightLevel100AdjustmentQuote(double weightLevel100AdjustmentQuote) {
            this.weightLevel100AdjustmentQuote = weightLevel100AdjustmentQuote;
        }

        public double getWeightLevel300AdjustmentQuote() {
            return weightLevel300AdjustmentQuote;
        }

        public void setWeightLevel300AdjustmentQuote(double weightLevel300AdjustmentQuote) {
            this.weightLevel300AdjustmentQuote = weightLevel300AdjustmentQuote;
        }

        public double getWeightLevel500AdjustmentQuote() {
            return weightLevel500AdjustmentQuote;
        }

        public void setWeightLevel500AdjustmentQuote(double weightLevel500AdjustmentQuote) {
            this.weightLevel500AdjustmentQuote = weightLevel500AdjustmentQuote;
        }

        public double getWeightLevel1000AdjustmentQuote() {
            return weightLevel1000AdjustmentQuote;
        }

        public void setWeightLevel1000AdjustmentQuote(double weightLevel1000AdjustmentQuote) {
            this.weightLevel1000AdjustmentQuote = weightLevel1000AdjustmentQuote;
        }

        public double getWeightLevel3000AdjustmentQuote() {
            return weightLevel3000AdjustmentQuote;
        }

        public void setWeightLevel3000AdjustmentQuote(double weightLevel3000AdjustmentQuote) {
            this.weightLevel3000AdjustmentQuote = weightLevel3000AdjustmentQuote;
        }

        public double getWeightLevel5000AdjustmentQuote() {
            return weightLevel5000AdjustmentQuote;
        }

        public void setWeightLevel5000AdjustmentQuote(double weightLevel5000AdjustmentQuote) {
            this.weightLevel5000AdjustmentQuote = weightLevel5000AdjustmentQuote;
        }

        /**
         * Getter and setter names drop the m prefix of mCurrentProportion and mCurrentArea.
         */
        public String getCurrentProportion() {
            return mCurrentProportion;
        }

        public void setCurrentProportion(String mCurrentProportion) {
            this.mCurrentProportion = mCurrentProportion;
        }

        public String getCurrentArea() {
            return mCurrentArea;
        }

        public void setCurrentArea(String mCurrentArea) {
            this.mCurrentArea = mCurrentArea;
        }
    }

    /**
     * Returns the stored nested bean itself, so setting amounts on the result changes this bean.
     * It is null when never set.
     */
    public AdjustmentQuoteCardinalNumberBean getAdjustmentQuoteCardinalNumberBean() {
        return mAdjustmentQuoteCardinalNumberBean;
    }
    /**
     * Prints all twelve fields in the constructor's order. The nested adjustment bean does not
     * override toString, so it shows as its class name and hash code.
     */
    @Override
    public String toString() {
        return "LinkedHashMapIntentBean{" +
                "mLinkedHashMap=" + mLinkedHashMap +
                ", date='" + date + '\'' +
                ", newProductDateStart='" + newProductDateStart + '\'' +
                ", newProductDateEnd='" + newProductDateEnd + '\'' +
                ", backupSpread=" + backupSpread +
                ", palletSpread=" + palletSpread +
                ", isPreview=" + isPreview +
                ", productName='" + productName + '\'' +
                ", productNo='" + productNo + '\'' +
                ", mAdjustmentQuoteCardinalNumberBean=" + mAdjustmentQuoteCardinalNumberBean +
                ", mUndertakeTypeBeans=" + mUndertakeTypeBeans +
                ", baseQuoteBeanList=" + baseQuoteBeanList +
                '}';
    }
}
