/*
 * Single-method callback that hands a result to the caller as a raw String.
 */
package com.quavalor.logisticscircle.net.network.retrofit.okhttp;

/**
 * 如果有缓存数据, 接口请求成功后返回网络请求或者缓存请求的结果
 */
public interface CacheCallback {
    void onGetCache(String res);
}
