/*
 * Generic wrapper over findViewById; if the assignment target has the wrong type, a
 * ClassCastException is thrown at the caller's line.
 */
package com.quavalor.logisticscircle.utils;

import android.view.View;

/**
 * 查找子控件，返回值按接收变量的类型给出，不用强转
 */
public class ViewHelper {

    public static <T extends View> T get(View view, int id) {
        return view.findViewById(id);
    }
}
