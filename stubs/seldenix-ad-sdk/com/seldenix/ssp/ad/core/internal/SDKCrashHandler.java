/*
 * Stand-in for the seldenix ad SDK's SDKCrashHandler (not served): records an uncaught exception
 * under "yt.ad.sdk.crash" in the SDK's storage (SDKManager reports it at the next init), then
 * hands it on to the previous handler.
 */
package com.seldenix.ssp.ad.core.internal;

import android.util.Log;

import com.seldenix.ssp.ad.t.a_2;

public class SDKCrashHandler {
    private static final SDKCrashHandler instance = new SDKCrashHandler();
    private boolean installed;

    public static SDKCrashHandler getInstance() {
        return instance;
    }

    public synchronized void init() {
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            a_2.a().a.a("yt.ad.sdk.crash", Log.getStackTraceString(throwable));
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
