/*
 * Reads the app's own package information from the PackageManager to report its version name.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class ApplicationUtils {

    /**
     * 版本名称（manifest 的 versionName），取不到时返回 ""
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("获取版本名称失败");
        }
        // versionName can be null when the manifest sets none, so that case and a failed lookup
        // both give "".
        return verName == null ? "" : verName;
    }
}
