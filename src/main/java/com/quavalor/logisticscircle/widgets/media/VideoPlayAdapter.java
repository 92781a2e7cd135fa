package com.quavalor.logisticscircle.widgets.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * VideoPlayRecyclerView 的适配器基类：列表按页滑动，停在某一页时回调 onPageSelected。
 */
public abstract class VideoPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 某页停稳（或设置适配器后第一次布局出首页）时回调
     *
     * @param position 页的位置
     * @param view     该页的 itemView
     */
    public abstract void onPageSelected(int position, View view);
}
