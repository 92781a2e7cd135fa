/*
 * Holds a destination area string together with a list position and a selected flag, forming one
 * selectable item.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductGoodsTypeBean implements Serializable {
    private String destArea;
    /**
     * These initializers are always overwritten, since the only constructor assigns both fields.
     * There is no no-arg constructor, so every instance needs all three values.
     */
    private int position=0;
    private boolean iSelected=false;

    public ProductGoodsTypeBean(String destArea, int position, boolean iSelected) {
        this.destArea = destArea;
        this.position = position;
        this.iSelected = iSelected;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }
}
