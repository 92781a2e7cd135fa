package com.bigkoo.pickerview.listener;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.view.View;

/**
 * 条件选择器点击"确定"后的回调。
 */
public interface OnOptionsSelectListener {

    // options1: 第一列选中的下标；这个替代品只有一列，options2、options3 总是 0；v: 被点击的确定按钮
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
