/*
 * Proportion drop-down built on AdjustmentQuoteListPopWindow. showPopupWindow turns each value
 * into a display label and the base class shows them; onItemClick forwards the tapped index.
 * Labels keep the input order, so the index points into proportionList.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * 调价页的比重下拉框：列出比重，显示为 "1:比重"（"全部" 原样显示），点一项后关闭并回调它的位置。
 */
public class AdjustmentQuoteProportionPopWindow extends AdjustmentQuoteListPopWindow {

    private AdjustmentQuotePopupItemClickListener mListener;

    public AdjustmentQuoteProportionPopWindow(Activity context, int height) {
        super(context, height);
    }

    public void showPopupWindow(View anchor, ArrayList<String> proportionList) {
        ArrayList<String> showList = new ArrayList<>();
        for (String proportion : proportionList) {
            // For example "167" becomes "1:167". The check is an exact string match, so only an
            // entry equal to "全部" is left as is.
            showList.add("全部".equals(proportion) ? proportion : "1:" + proportion);
        }
        show(anchor, showList);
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
         * @param position 所点比重在 showPopupWindow 所给列表中的位置
         */
        void popupItemClick(int position);
    }
}
