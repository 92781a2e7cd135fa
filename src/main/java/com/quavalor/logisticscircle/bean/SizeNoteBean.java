/*
 * One size line of cargo, in centimetres. It is Serializable, so it can be passed in an extra.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 货物尺寸
 */
public class SizeNoteBean implements Serializable {

    private String length;                          //长（CM）
    private String width;                           //宽（CM）
    private String high;                            //高（CM）
    /**
     * Multiplies the single-piece size. For example 50×40×30 cm gives 60000 cm³ per piece, and "2"
     * pieces give 120000 cm³, which is 0.12 m³.
     */
    private String pieces;                          //件数

    public SizeNoteBean() {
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

    @Override
    public String toString() {
        return "SizeNoteBean{" +
                "length='" + length + '\'' +
                ", width='" + width + '\'' +
                ", high='" + high + '\'' +
                ", pieces='" + pieces + '\'' +
                '}';
    }
}
