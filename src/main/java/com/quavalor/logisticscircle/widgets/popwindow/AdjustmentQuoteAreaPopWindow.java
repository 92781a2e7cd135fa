/*
 * Area drop-down for the price adjustment screen. The base class shows the given strings
 * unchanged; after a tap it dismisses itself and calls onItemClick, which forwards the tapped
 * index to the listener set here. With no listener, a tap only closes the window.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * 调价页的区域下拉框：列出区域（第一项通常是"全部"），点一项后关闭并回调它的位置。
 */
public class AdjustmentQuoteAreaPopWindow extends AdjustmentQuoteListPopWindow {

    private AdjustmentQuotePopupItemClickListener mListener;

    public AdjustmentQuoteAreaPopWindow(Activity context, int height) {
        super(context, height);
    }

    /**
     * The list is shown as given, so the index the listener receives points straight into
     * areaList.
     */
    public void showPopupWindow(View anchor, ArrayList<String> areaList) {
        show(anchor, areaList);
    }

    @Override
    void onItemClick(int position) {
        if (mListener != null) {
            mListener.popupItemClick(position);
        }
    }

    public void setOnPopupItemClickListener(AdjustmentQuotePopupItemClickListener listener) {
        this.mListener = listener;
    }

    public interface AdjustmentQuotePopupItemClickListener {
        /**
         * @param position 所点区域在 showPopupWindow 所给列表中的位置
         */
        void popupItemClick(int position);
    }
}
