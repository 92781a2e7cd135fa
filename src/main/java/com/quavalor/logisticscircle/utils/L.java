package com.quavalor.logisticscircle.utils;

import android.util.Log;

/**
 * 日志工具: wraps android.util.Log. The one-argument forms log under the app's fixed tag.
 * Messages go through String.valueOf, because callers often pass e.getMessage(), which may be
 * null, and Log refuses a null message.
 */
public class L {
    private static final String TAG = "3JmLogisticsCircle";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
