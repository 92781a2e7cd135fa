/*
 * Unlike the library, which draws its own scrolling wheels, each field shown here is a platform
 * NumberPicker column. A change in one column re-clamps the values and ranges of every later
 * field, and submit reads the columns again and clamps them before building the Date.
 */
package com.bigkoo.pickerview.view;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器：setType 打开的每个字段（年、月、日、时、分、秒）一列 NumberPicker，
 * 从 setDate 的时间开始，范围限制在 setRangDate 之内；没显示的字段保持 setDate 的值。
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    // 没有范围时年份的上下限
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final int[] mValues = new int[6];              // 当前各字段的值（月份从 0 起）
    private final NumberPicker[] mPickers = new NumberPicker[6];  // 不显示的字段为 null

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            mValues[i] = date.get(FIELDS[i]);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int index = i;
                NumberPicker picker = addColumn(options.timeLabels != null && i < options.timeLabels.length ? options.timeLabels[i] : "");
                picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                    mValues[index] = newVal - displayOffset(index);
                    // 上一级变了，下面各列的范围随之变化
                    refresh(index + 1);
                });
                mPickers[i] = picker;
            }
        }
        refresh(0);
    }

    @Override
    protected void onSubmit(View submitButton) {
        // NumberPicker.setValue 不触发监听，所以确定时再从各列读一遍值并按范围校正
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                mValues[i] = mPickers[i].getValue() - displayOffset(i);
            }
            mValues[i] = Math.max(lowerBound(i), Math.min(upperBound(i), mValues[i]));
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(picked.getTime(), submitButton);
        }
    }

    // 从第 from 个字段起，重新算范围、把值校正到范围里，并更新对应的列
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            int min = lowerBound(i);
            int max = upperBound(i);
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            NumberPicker picker = mPickers[i];
            if (picker != null) {
                int offset = displayOffset(i);
                picker.setMinValue(min + offset);
                picker.setMaxValue(max + offset);
                picker.setValue(mValues[i] + offset);
                picker.setWrapSelectorWheel(false);
            }
        }
    }

    // 上面各字段都等于起始时间时，本字段不能小于起始时间的值
    private int lowerBound(int i) {
        Calendar start = mOptions.startDate;
        if (start != null && sameAsUpTo(start, i)) {
            return start.get(FIELDS[i]);
        }
        if (i == 0) {
            return MIN_YEAR;
        }
        return i == 2 ? 1 : 0;
    }

    // 上面各字段都等于终止时间时，本字段不能大于终止时间的值
    private int upperBound(int i) {
        Calendar end = mOptions.endDate;
        if (end != null && sameAsUpTo(end, i)) {
            return end.get(FIELDS[i]);
        }
        switch (i) {
            case 0:
                return MAX_YEAR;
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private boolean sameAsUpTo(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (mValues[j] != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    // 月份显示为 1-12
    private static int displayOffset(int i) {
        return i == 1 ? 1 : 0;
    }
}
