/*
 * Port picker popup. A GridView shows mStartPortList through GridviewNewAdapter, and
 * showPopupWindow refills that list and opens the window under the anchor. A tap dismisses the
 * window, then passes the tapped port and its index to the listener. The width is set at
 * construction and the height wraps the grid.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.StartPortBean;
import com.quavalor.logisticscircle.bidding.component.adapter.GridviewNewAdapter;

import java.util.ArrayList;

/**
 * 出价页的始发港下拉框：在锚点下方用网格列出港口（代码 + 中文名），点一个后关闭并回调该港口及其位置。
 * 宽度由构造时给出（px）。
 */
public class StartPortPopNewWindow extends PopupWindow {

    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place. Click
     * lookups read it too, which keeps a tapped cell and the reported port in step.
     */
    private final ArrayList<StartPortBean> mStartPortList = new ArrayList<>();
    private final GridviewNewAdapter mAdapter;
    private PopupItemClickListener mListener;

    public StartPortPopNewWindow(Activity context, int width) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_start_port_new, null);
        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        GridView gridView = contentView.findViewById(R.id.popwindow_start_port_new_gv);
        mAdapter = new GridviewNewAdapter(context, mStartPortList);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissal comes first, so the window closes even when no listener is set.
            dismiss();
            if (mListener != null) {
                mListener.popupItemClick(mStartPortList.get(position), position);
            }
        });
    }

    /**
     * 在 anchor 下方列出 startPortList
     */
    public void showPopupWindow(View anchor, ArrayList<StartPortBean> startPortList) {
        mStartPortList.clear();
        mStartPortList.addAll(startPortList);
        // Required because the list changed without the adapter being told.
        mAdapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    public void setOnPopupItemClickListener(PopupItemClickListener listener) {
        this.mListener = listener;
    }

    public interface PopupItemClickListener {
        /**
         * @param startPortBean 所点的港口
         * @param position      它在 showPopupWindow 所给列表中的位置
         */
        void popupItemClick(StartPortBean startPortBean, int position);
    }
}
