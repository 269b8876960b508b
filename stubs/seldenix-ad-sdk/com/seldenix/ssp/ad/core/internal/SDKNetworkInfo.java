/*
 * Stand-in for the seldenix ad SDK's init-state recorder SDKNetworkInfo (not served): keeps the
 * debug switch and logs the init outcome.
 */
package com.seldenix.ssp.ad.core.internal;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.utils.e;

public class SDKNetworkInfo {
    static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void sdkInitSuccess(String appId, SAAllianceAdInitParams params) {
        e.b("SDKNetworkInfo", "sdk init success: " + appId);
    }

    public static void sdkInitFail(String message) {
        e.a("SDKNetworkInfo", "sdk init fail: " + message);
    }
}
