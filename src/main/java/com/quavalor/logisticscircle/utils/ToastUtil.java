/*
 * Shows short toasts, either plain at the default or a given gravity, or built from the
 * toast_image layout as a centered success message.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.quavalor.logisticscircle.R;

/**
 * 提示工具
 */
public class ToastUtil {

    /**
     * 短提示，系统默认位置
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短提示，gravity 为 Gravity 常量，例如 Gravity.CENTER
     */
    public static void show(Context context, String msg, int gravity) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * 带成功图标的居中提示（修改成功）。LENGTH_SHORT is about 2 s, which is the delay the
     * callers wait before closing their screen.
     */
    public static void showImageToast(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_image, null);
        // The view is inflated with the caller's context, so it takes that context's theme, while
        // the toast itself is tied to the application context.
        Toast toast = new Toast(context.getApplicationContext());
        // A Toast made with its constructor has no view of its own, so setView is required before
        // show.
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
