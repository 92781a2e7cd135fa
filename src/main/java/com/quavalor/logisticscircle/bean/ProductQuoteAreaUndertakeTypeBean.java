/*
 * Records, for one area, the t3 and t5 undertake types as Strings, the same pair
 * ProductManagementDestAreaListBean carries beside its prices, but without price data. It is
 * Serializable and can be built empty and filled by setters, or in one step.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductQuoteAreaUndertakeTypeBean implements Serializable{

    private String area;
    private String t3UndertakeType;
    private String t5UndertakeType;

    /**
     * Parameters follow field order: area, then t3, then t5; all are Strings, so swapping the two
     * types compiles unnoticed.
     */
    public ProductQuoteAreaUndertakeTypeBean(String area, String t3UndertakeType, String t5UndertakeType) {
        this.area = area;
        this.t3UndertakeType = t3UndertakeType;
        this.t5UndertakeType = t5UndertakeType;
    }

    public ProductQuoteAreaUndertakeTypeBean() {
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getT3UndertakeType() {
        return t3UndertakeType;
    }

    public void setT3UndertakeType(String t3UndertakeType) {
        this.t3UndertakeType = t3UndertakeType;
    }

    public String getT5UndertakeType() {
        return t5UndertakeType;
    }

    public void setT5UndertakeType(String t5UndertakeType) {
        this.t5UndertakeType = t5UndertakeType;
    }

    @Override
    public String toString() {
        // Prints all three fields quoted, so a null field shows as 'null'.
        return "ProductQuoteAreaUndertakeTypeBean{" +
                "area='" + area + '\'' +
                ", t3UndertakeType='" + t3UndertakeType + '\'' +
                ", t5UndertakeType='" + t5UndertakeType + '\'' +
                '}';
    }
}
