/*
 * Date drop-down built on AdjustmentQuoteListPopWindow. showPopupWindow keeps a copy of the dates
 * and hands the base class one formatted label per date, in the same order. onItemClick then maps
 * the tapped index back to the stored Date, so label i always stands for date i.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.view.View;

import com.quavalor.logisticscircle.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 调价页的开舱日/截止载舱日下拉框：列出日期（"05月10日 周五"），点一项后关闭并回调该日期及其位置。
 */
public class AdjustmentQuoteDatePopWindow extends AdjustmentQuoteListPopWindow {

    private final ArrayList<Date> mDateList = new ArrayList<>();
    private AdjustmentQuoteDatePopupItemClickListener mListener;

    public AdjustmentQuoteDatePopWindow(Activity context, int height) {
        super(context, height);
    }

    public void showPopupWindow(View anchor, ArrayList<Date> dateList) {
        // The copy is replaced on every show, so a tap resolves against the dates of the latest
        // call rather than an earlier one.
        mDateList.clear();
        mDateList.addAll(dateList);
        ArrayList<String> showList = new ArrayList<>();
        for (Date date : dateList) {
            // Each label joins DateUtils's date text, a space and the weekday. The weekday is
            // found by first formatting the date with FORMAT_YMD and passing that string to
            // getWeek.
            showList.add(DateUtils.getDateStrForDate(date, false) + " " + DateUtils.getWeek(DateUtils.date2Str(date, DateUtils.FORMAT_YMD)));
        }
        show(anchor, showList);
    }

    @Override
    void onItemClick(int position) {
        if (mListener != null) {
            mListener.popupItemClick(mDateList.get(position), position);
        }
    }

    public void setOnPopupItemClickListener(AdjustmentQuoteDatePopupItemClickListener listener) {
        this.mListener = listener;
    }

    public interface AdjustmentQuoteDatePopupItemClickListener {
        /**
         * @param date     所点的日期
         * @param position 它在 showPopupWindow 所给列表中的位置
         */
        void popupItemClick(Date date, int position);
    }
}
