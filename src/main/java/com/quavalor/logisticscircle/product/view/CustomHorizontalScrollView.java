/*
 * A HorizontalScrollView that passes every change of scroll position, with the new and old
 * offsets, to one optional listener.
 */
package com.quavalor.logisticscircle.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动的 HorizontalScrollView：每次滚动位置变化都回调 OnCustomScrollChangeListener，
 * 报价表用它让各行的横向滚动保持一致。
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    private OnCustomScrollChangeListener mOnCustomScrollChangeListener;

    /**
     * Only the (Context, AttributeSet) constructor exists, so the view can be inflated from XML
     * but not built with a Context alone.
     */
    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so the listener sees the scroll already applied; it also
        // receives this view, so one listener can serve several rows.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnCustomScrollChangeListener != null) {
            mOnCustomScrollChangeListener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.mOnCustomScrollChangeListener = listener;
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
