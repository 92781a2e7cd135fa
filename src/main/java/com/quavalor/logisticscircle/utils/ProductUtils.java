package com.quavalor.logisticscircle.utils;

import android.text.TextUtils;

/**
 * 产品相关文字
 */
public class ProductUtils {

    /**
     * 产品动态（报价有效期）：type "0" 报价还剩 days 天到期，"1" 报价已过期 days 天；
     * 其它 type 或 days 为空时为 ""
     */
    public static String getNewsStr(String type, String days) {
        if (TextUtils.isEmpty(days)) {
            return "";
        }
        if ("0".equals(type)) {
            return "报价还剩" + days + "天到期";
        } else if ("1".equals(type)) {
            return "报价已过期" + days + "天";
        }
        return "";
    }
}
