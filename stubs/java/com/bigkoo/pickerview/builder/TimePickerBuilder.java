package com.bigkoo.pickerview.builder;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建器：收集设置，build() 生成 TimePickerView。
 */
public class TimePickerBuilder {

    private final PickerOptions mOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions = new PickerOptions(context);
        mOptions.timeSelectListener = listener;
    }

    // 年、月、日、时、分、秒六列各自是否显示
    public TimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    // 打开时选中的时间
    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    // 可选的起止时间（含两端）
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    // 六列各自的单位文字
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.timeLabels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTitleText(String textTitle) {
        mOptions.textTitle = textTitle;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int colorSubmit) {
        mOptions.colorSubmit = colorSubmit;
        return this;
    }

    public TimePickerBuilder setCancelColor(int colorCancel) {
        mOptions.colorCancel = colorCancel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
