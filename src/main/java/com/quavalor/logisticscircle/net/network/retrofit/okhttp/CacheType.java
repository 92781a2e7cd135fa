/*
 * Plain String labels rather than enum values, so comparing them needs equals, not ==.
 */
package com.quavalor.logisticscircle.net.network.retrofit.okhttp;

public class CacheType {
    //内存缓存: CacheType.MEMORY_CACHE
    //磁盘缓存: CacheType.DISK_CACHE
    public static final String MEMORY_CACHE = "from memory cache";
    public static final String DISK_CACHE = "from disk cache";
}
