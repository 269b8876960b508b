/*
 * Stand-in for the seldenix ad SDK's log reporter core.log.b (not served). No ad service is
 * rebuilt, so records go to the device log only.
 */
package com.seldenix.ssp.ad.core.log;

import com.seldenix.ssp.ad.utils.e;

public class b {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    public void a(a_2 log) {
        e.b("YTAdLog", String.valueOf(log));
    }
}
