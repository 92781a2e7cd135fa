/*
 * Dimensions and packing of goods entering the warehouse, all as strings. It is Serializable, so
 * it can be passed in an Intent extra.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 入仓货物信息
 */
public class GoodsInfoBean implements Serializable {

    /**
     * Length, width and height must be parsed before use. For example "120", "80" and "100" give
     * 120×80×100 = 960000 per piece, multiplied by the parsed pieces for the total.
     */
    private String length;                          //长
    private String width;                           //宽
    private String high;                            //高
    /**
     * Also text. "3" has to be parsed before it can multiply a size.
     */
    private String pieces;                          //件数
    private String packageMethod;                   //包装方式
    private String boxStatus;                       //箱况

    public GoodsInfoBean() {
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getHigh() {
        return high;
    }

    public String getPieces() {
        return pieces;
    }

    public String getPackageMethod() {
        return packageMethod;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    @Override
    public String toString() {
        return "GoodsInfoBean{" +
                "length='" + length + '\'' +
                ", width='" + width + '\'' +
                ", high='" + high + '\'' +
                ", pieces='" + pieces + '\'' +
                ", packageMethod='" + packageMethod + '\'' +
                ", boxStatus='" + boxStatus + '\'' +
                '}';
    }
}
