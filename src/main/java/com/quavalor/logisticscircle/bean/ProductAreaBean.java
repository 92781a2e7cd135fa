/*
 * Represents one destination-area entry with a direct flag, an int position and three booleans for
 * selection, bargaining and compensation. It implements Serializable, so all six fields travel
 * with it. The primitive fields start at 0 and false, so a bean built with the no-arg constructor
 * reports unselected with no bargain or compensation mark.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

//产品区域
public class ProductAreaBean implements Serializable {

    private String destArea;//目的区域
    private String isDirectPoint;//是否直达
    /**
     * The default 0 looks the same as an explicitly set 0; nothing here records whether position
     * was ever assigned.
     */
    private int position = 0;//位置
    private boolean iSelected = false;//是否选中
    private boolean isBargainFlag = false;//议价标记，默认false
    private boolean isCompensateFlag = false;//赔偿标记，默认false

    public ProductAreaBean() {
    }

    /**
     * This four-argument form leaves isBargainFlag and isCompensateFlag at their false defaults;
     * use the six-argument form or the setters to set them.
     */
    public ProductAreaBean(String destArea, String isDirectPoint, int position, boolean iSelected) {
        this.destArea = destArea;
        this.isDirectPoint = isDirectPoint;
        this.position = position;
        this.iSelected = iSelected;
    }

    public ProductAreaBean(String destArea, String isDirectPoint, int position, boolean iSelected, boolean isBargainFlag, boolean isCompensateFlag) {
        this.destArea = destArea;
        this.isDirectPoint = isDirectPoint;
        this.position = position;
        this.iSelected = iSelected;
        this.isBargainFlag = isBargainFlag;
        this.isCompensateFlag = isCompensateFlag;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public String getIsDirectPoint() {
        return isDirectPoint;
    }

    public void setIsDirectPoint(String isDirectPoint) {
        this.isDirectPoint = isDirectPoint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * JavaBeans introspection derives the property name iSelected from isiSelected and
     * setiSelected, so bean tooling must use that name.
     */
    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }

    public boolean isBargainFlag() {
        return isBargainFlag;
    }

    /**
     * The setter drops the is prefix, so bean tooling sees a property named bargainFlag while the
     * field is isBargainFlag; the compensate flag's accessors follow the same pattern.
     */
    public void setBargainFlag(boolean bargainFlag) {
        isBargainFlag = bargainFlag;
    }

    public boolean isCompensateFlag() {
        return isCompensateFlag;
    }

    public void setCompensateFlag(boolean compensateFlag) {
        isCompensateFlag = compensateFlag;
    }

    @Override
    public String toString() {
        return "ProductAreaBean{" +
                "destArea='" + destArea + '\'' +
                ", isDirectPoint='" + isDirectPoint + '\'' +
                ", position=" + position +
                ", iSelected=" + iSelected +
                ", isBargainFlag=" + isBargainFlag +
                ", isCompensateFlag=" + isCompensateFlag +
                '}';
    }
}
