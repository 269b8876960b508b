/*
 * Stand-in for the seldenix ad SDK's obfuscated logger utils.e (not served): android.util.Log.
 */
package com.seldenix.ssp.ad.utils;

import android.util.Log;

public class e {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void a(Object tag, String msg) {
        Log.e(String.valueOf(tag), msg);
    }
}
