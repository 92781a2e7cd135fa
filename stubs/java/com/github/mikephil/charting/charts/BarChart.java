/*
 * Unlike MPAndroidChart, whose BarChart takes BarData and draws axes, labels, a legend and zoom
 * gestures, this view takes a plain Entry list and draws bars over one baseline. Lifting a finger
 * highlights the bar whose slot holds the touch x, and its marker is drawn clamped inside the
 * view.
 */
package com.github.mikephil.charting.charts;

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a plain renderer with only the members the app calls (one bar per entry, a marker on tap).

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图：每个 Entry 画一根柱子，柱高按 y 与最大 y 的比例；点一根柱子，就把 MarkerView 画在它上方。
 */
public class BarChart extends View {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Entry> mEntries = new ArrayList<>();
    private MarkerView mMarker;
    private Highlight mHighlight;

    public BarChart(Context context) {
        super(context);
        mBarPaint.setColor(Color.GRAY);
        mAxisPaint.setColor(Color.LTGRAY);
        mAxisPaint.setStrokeWidth(2);
    }

    public void setData(List<Entry> entries) {
        mEntries = entries;
        mHighlight = null;
        invalidate();
    }

    /**
     * The library's BarChart has no such method; bar color is set on the data set.
     */
    public void setBarColor(int color) {
        mBarPaint.setColor(color);
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mEntries.size();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mAxisPaint);
        if (count == 0) {
            return;
        }
        float slot = slotWidth();
        float maxY = maxY();
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + slot * i + slot * 0.2f;
            canvas.drawRect(left, barTop(mEntries.get(i), maxY), left + slot * 0.6f, bottom, mBarPaint);
        }
        if (mMarker != null && mHighlight != null) {
            for (int i = 0; i < count; i++) {
                Entry entry = mEntries.get(i);
                if (entry.getX() == mHighlight.getX()) {
                    drawMarker(canvas, getPaddingLeft() + slot * (i + 0.5f), barTop(entry, maxY));
                    break;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEntries.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) ((event.getX() - getPaddingLeft()) / slotWidth());
            if (index >= 0 && index < mEntries.size()) {
                Entry entry = mEntries.get(index);
                mHighlight = new Highlight(entry.getX());
                if (mMarker != null) {
                    mMarker.refreshContent(entry, mHighlight);
                }
                invalidate();
            }
            performClick();
        }
        return true;
    }

    // 提示框左上角 = 柱顶中点 + 偏移，再收进图表范围内
    private void drawMarker(Canvas canvas, float x, float y) {
        MPPointF offset = mMarker.getOffset();
        float left = Math.max(0, Math.min(getWidth() - mMarker.getWidth(), x + offset.x));
        float top = Math.max(0, Math.min(getHeight() - mMarker.getHeight(), y + offset.y));
        canvas.save();
        canvas.translate(left, top);
        mMarker.draw(canvas);
        canvas.restore();
    }

    private float slotWidth() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / mEntries.size();
    }

    // 最高的柱子占可用高度的 80%，上方留给提示框
    private float barTop(Entry entry, float maxY) {
        float bottom = getHeight() - getPaddingBottom();
        float usable = (bottom - getPaddingTop()) * 0.8f;
        return bottom - usable * Math.max(0, entry.getY()) / maxY;
    }

    private float maxY() {
        float max = 0;
        for (Entry entry : mEntries) {
            max = Math.max(max, entry.getY());
        }
        return max > 0 ? max : 1;
    }
}
