/*
 * Wraps a vertical RecyclerView with a PagerSnapHelper so that a drag or fling settles on one
 * whole page, and reports each newly settled page to the VideoPlayAdapter. Two paths reach
 * dispatchPageSelected: the scroll listener when scrolling turns idle, and a runnable posted by
 * setAdapter. Both compare against mCurrentPosition, so a page is reported once until a different
 * page is settled on. scrollToPosition writes mCurrentPosition directly, so the page it jumps to
 * is not reported when the list later goes idle there.
 */
package com.quavalor.logisticscircle.widgets.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;

/**
 * 竖向按页滑动的列表（抖音式）：内含一个 RecyclerView，松手后停在最近的一页，
 * 停在新的一页时回调 VideoPlayAdapter.onPageSelected(位置, 该页 View)。
 * 设置适配器后首页布局出来也回调一次。
 */
public class VideoPlayRecyclerView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final WrapContentLinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private VideoPlayAdapter mAdapter;
    /**
     * Last page reported or jumped to. NO_POSITION means none yet, so the first settled page
     * differs from it and is reported, even when that page is position 0.
     */
    private int mCurrentPosition = RecyclerView.NO_POSITION;

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The same helper is later asked by findSnapView which child the list has settled on, so
        // both must stay attached to this one RecyclerView.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchPageSelected();
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(VideoPlayAdapter adapter) {
        mAdapter = adapter;
        // Resetting here lets the new adapter's first page be reported even when it sits at the
        // same position as the old adapter's last reported page.
        mCurrentPosition = RecyclerView.NO_POSITION;
        mRecyclerView.setAdapter(adapter);
        // 首页布局完成后报一次当前页
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                dispatchPageSelected();
            }
        });
    }

    /**
     * 直接跳到某页，不回调 onPageSelected（调用方已知道跳到哪页）
     */
    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
        // Recording the target here means that when the list goes idle on it, dispatchPageSelected
        // finds no change and stays silent.
        mCurrentPosition = position;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 找出停住的页，与上次不同时回调适配器
     */
    private void dispatchPageSelected() {
        if (mAdapter == null) {
            return;
        }
        // This is null when the layout manager has no children, as before the first layout or with
        // an empty adapter; nothing is reported then and mCurrentPosition keeps its value.
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        int position = mLayoutManager.getPosition(snapView);
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            mAdapter.onPageSelected(position, snapView);
        }
    }
}
