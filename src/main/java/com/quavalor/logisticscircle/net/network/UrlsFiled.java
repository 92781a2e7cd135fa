/*
 * Constants for picking the service base URL: a raw resource id, debug and release property keys,
 * and a mutable static URL field that starts empty.
 */
package com.quavalor.logisticscircle.net.network;

import com.quavalor.logisticscircle.R;

public class UrlsFiled {

    // 从raw获取系统接口域名
    public static final int URL_FILE_RAW = R.raw.url;
    // 调试环境的key值
    public static final String FLAG_LOGISTI_CSCIRCLE_URL_DEBUG = "LOGISTI_CSCIRCLE_URL_DEBUG";
    // 发布环境的key值
    public static final String FLAG_LOGISTI_CSCIRCLE_URL_PRODUCT = "LOGISTI_CSCIRCLE_URL_PRODUCT";

    public static String LOGISTI_CSCIRCLE_URL = "";

}
