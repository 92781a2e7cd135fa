/*
 * Formats strings for display and parses numbers from them. isNULL and isValue each have a
 * one-argument form that delegates with a fixed default, and isDouble does the formatting for the
 * decimal helper.
 */
package com.quavalor.logisticscircle.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 字符串与数字的显示/解析工具，解析失败不抛异常
 */
public class UtilString {

    /**
     * 空（null 或 ""）时返回 "-"，否则原样返回
     */
    public static String isNULL(String str) {
        return isNULL(str, "-");
    }

    /**
     * 空（null 或 ""）时返回 defaultStr，否则原样返回
     */
    public static String isNULL(String str, String defaultStr) {
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    /**
     * 转 double，空或不是数字时为 0
     */
    public static double isValue(String str) {
        return isValue(str, "0");
    }

    /**
     * 转 double，空时按 defaultStr 解析；不是数字时为 0
     */
    public static double isValue(String str, String defaultStr) {
        try {
            // Only a non-empty str is trimmed; defaultStr is parsed as given. So isValue(" 3.5 ")
            // returns 3.5, while isValue("", "abc") logs and returns 0.
            return Double.parseDouble(TextUtils.isEmpty(str) ? defaultStr : str.trim());
        } catch (Exception e) {
            L.e("string转double失败");
            return 0;
        }
    }

    /**
     * 按 DecimalFormat 格式显示，例如 (14, "0.00") 得 "14.00"，四舍五入
     */
    public static String isDouble(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 0.125 with "0.00" gives "0.13"
        // rather than "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 转 int，空或不是整数时为 0
     */
    public static int isIntenge(String str) {
        try {
            // A null str throws from trim, and the catch turns that into 0; a decimal such as
            // "1.5" fails to parse as an int and also gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 数值按格式保留小数位，例如 (-0.5, "0.00") 得 "-0.50"
     */
    public static String getDistanceLengthStr(double value, String pattern) {
        return isDouble(value, pattern);
    }
}
