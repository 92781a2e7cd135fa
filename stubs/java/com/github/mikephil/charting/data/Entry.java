package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a plain renderer with only the members the app calls (one bar per entry, a marker on tap).

/**
 * 图表里的一个点：x 为横坐标，y 为数值（柱高）。
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
