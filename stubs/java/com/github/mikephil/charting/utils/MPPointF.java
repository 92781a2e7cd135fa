package com.github.mikephil.charting.utils;

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a plain renderer with only the members the app calls (one bar per entry, a marker on tap).

/**
 * 一个浮点坐标（MarkerView 的偏移量）。
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
