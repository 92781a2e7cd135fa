package com.github.mikephil.charting.highlight;

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a plain renderer with only the members the app calls (one bar per entry, a marker on tap).

/**
 * 被点中的那个点，按 x 记录。
 */
public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
