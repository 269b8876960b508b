/*
 * Stand-in for the yc video cache (com.yc.videocache.cache.ProxyVideoCacheManager), which no
 * registry serves. There is no local cache proxy: getProxyUrl hands the URL back as it is.
 */
package com.yc.videocache.cache;

import android.content.Context;

public class ProxyVideoCacheManager {
    private static final ProxyVideoCacheManager PROXY = new ProxyVideoCacheManager();

    public static ProxyVideoCacheManager getProxy(Context context) {
        return PROXY;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
