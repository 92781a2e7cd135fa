/*
 * Wraps a SmartRefreshLayout that holds a RecyclerView, plus an empty-state panel with text and an
 * image, inside a FrameLayout. Every constructor stores the context and calls initView. initView
 * inflates the layout, installs a tinted material header and a classic footer, and adds the tree
 * as this view's only child. Callers take the refresh layout and RecyclerView from the getters to
 * attach adapters and refresh listeners. They then switch between the list and the empty panel
 * with the show methods.
 */
package com.quavalor.logisticscircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshNewLayout extends FrameLayout{
    private Context mContext;
    // 联系 SmartRefreshLayout
    private SmartRefreshLayout mSmartRefreshLayout;
    // RecyclerView
    private RecyclerView mRecyclerView;
    // 没有数据View
    private LinearLayout mSmartRefreshNoDataLayout;
    // 没有数据View 中间显示的 显示信息
    private TextView mSmartRefreshNoDataCenterTxt;

    // 没有数据的图片
    public ImageView mSmartRefreshNoDataImageView;
    public SmartRefreshNewLayout(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SmartRefreshNewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SmartRefreshNewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        // Inflated with no parent, so the root's own layout size attributes are ignored. addView
        // then gives it FrameLayout's default match-parent width and height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_smartrefresh_new, null);
        mSmartRefreshLayout = view.findViewById(R.id.smartrefresh_new_layout);
        mRecyclerView = view.findViewById(R.id.smartrefresh_new_rv);
        mSmartRefreshNoDataLayout = view.findViewById(R.id.smartrefresh_no_data_layout);
        mSmartRefreshNoDataCenterTxt = view.findViewById(R.id.smartrefresh_no_data_center_txt);
        mSmartRefreshNoDataImageView = view.findViewById(R.id.iv_image);

        MaterialHeader header = new MaterialHeader(mContext);
        // Tints the pull-down spinner with the app color resource.
        header.setColorSchemeColors(mContext.getResources().getColor(R.color.c_F9A55F));
        mSmartRefreshLayout.setRefreshHeader(header);
        // Sets the load-more footer, which shows only if the caller enables loading more on the
        // returned SmartRefreshLayout.
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        addView(view);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The list is set to GONE rather than INVISIBLE, so the panel takes its space. The image keeps
     * whatever was last set.
     */
    public void showSmartRefreshNoDataLayout (String centerTxt) {
        mRecyclerView.setVisibility(GONE);
        mSmartRefreshNoDataLayout.setVisibility(VISIBLE);
        mSmartRefreshNoDataCenterTxt.setText(centerTxt);
    }

    /**
     * Same as the text-only version, but it also replaces the panel image with the given drawable
     * resource.
     */
    public void showSmartRefreshNoDataLayout (String centerTxt , int res) {
        mRecyclerView.setVisibility(GONE);
        mSmartRefreshNoDataLayout.setVisibility(VISIBLE);
        mSmartRefreshNoDataCenterTxt.setText(centerTxt);
        mSmartRefreshNoDataImageView.setImageResource(res);
    }

    /**
     * The panel's text and image are left as they were, so the next empty state shows them unless
     * it is called with new values.
     */
    public void showRecyclerView () {
        mRecyclerView.setVisibility(VISIBLE);
        mSmartRefreshNoDataLayout.setVisibility(GONE);
    }
}
