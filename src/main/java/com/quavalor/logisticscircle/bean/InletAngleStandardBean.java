/*
 * Holds two warehouse counts as strings and turns each into display text, hiding empty or zero
 * values and capping longer ones.
 */
package com.quavalor.logisticscircle.bean;

import android.text.TextUtils;

public class InletAngleStandardBean {
    private String notInWarehouse;
    private String waitingForWarehouse;


    // 空或为0时不显示，超过两位数显示99+
    public String getShowNotInWarehouse() {
        // TextUtils.isEmpty is true for both null and "", so the checks after it never see null.
        if (TextUtils.isEmpty(notInWarehouse)) return "";
        if ("0".equals(notInWarehouse)) return "";
        // The cap is judged by length, not numeric value: "100" and "1000" both give "99+", while
        // "99" is returned unchanged.
        if (notInWarehouse.length() > 2) return "99+";
        return notInWarehouse;
    }

    // 空或为0时不显示，超过两位数显示99+
    public String getShowWaitingForWarehouse() {
        // The same three checks in the same order as getShowNotInWarehouse.
        if (TextUtils.isEmpty(waitingForWarehouse)) return "";
        if ("0".equals(waitingForWarehouse)) return "";
        if (waitingForWarehouse.length() > 2) return "99+";
        return waitingForWarehouse;
    }


    public String getNotInWarehouse() {
        return notInWarehouse;
    }

    public void setNotInWarehouse(String notInWarehouse) {
        this.notInWarehouse = notInWarehouse;
    }

    public String getWaitingForWarehouse() {
        return waitingForWarehouse;
    }

    public void setWaitingForWarehouse(String waitingForWarehouse) {
        this.waitingForWarehouse = waitingForWarehouse;
    }

}
