/*
 * A LinearLayoutManager whose layout pass survives an index error: the exception is logged through
 * L.e and that pass is abandoned instead of ending the app.
 */
package com.quavalor.logisticscircle.home.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.utils.L;

/**
 * LinearLayoutManager，布局时吞掉 RecyclerView 在数据与通知不一致时抛出的
 * IndexOutOfBoundsException（"Inconsistency detected"），避免列表数据替换后崩溃。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.e("WrapContentLinearLayoutManager->" + e.getMessage());
        }
    }
}
