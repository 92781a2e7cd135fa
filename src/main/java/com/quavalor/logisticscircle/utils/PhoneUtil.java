package com.quavalor.logisticscircle.utils;

import android.os.SystemClock;

/**
 * 点击防抖
 */
public class PhoneUtil {
    // 两次点击的最小间隔（毫秒）
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime = 0;

    /**
     * 距上一次被接受的点击不足 500 ms 时返回 true，调用方应忽略这次点击。
     * The clock is SystemClock.elapsedRealtime, so a blocked click does not move the window.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime > 0 && time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
