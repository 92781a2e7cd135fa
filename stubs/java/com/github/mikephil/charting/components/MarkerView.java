package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// a plain renderer with only the members the app calls (one bar per entry, a marker on tap).

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 点中某个点时画在它上方的提示框。内容来自 layoutResource；子类在 refreshContent 里填内容，
 * 再调 super.refreshContent 按新内容量出大小。它不加进视图树，由图表直接画出来。
 */
public class MarkerView extends FrameLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    // 内容变了之后重新测量、布局，getWidth/getHeight 才是新的大小
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    // 提示框左上角相对于点的位置；默认左上角就在点上
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }
}
