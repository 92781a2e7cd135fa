package com.bigkoo.pickerview.listener;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.view.View;

import java.util.Date;

/**
 * 时间选择器点击"确定"后的回调。
 */
public interface OnTimeSelectListener {

    // date: 选中的时间；v: 被点击的确定按钮
    void onTimeSelect(Date date, View v);
}
