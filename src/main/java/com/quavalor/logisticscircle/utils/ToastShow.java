/*
 * Shows a short toast centered on the screen; gravity CENTER with zero offsets replaces the
 * default position.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 居中提示
 */
public class ToastShow {

    /**
     * 屏幕中间显示一条短提示
     */
    public static void ToastCENTER(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
