/*
 * Stand-in for the seldenix ad SDK's obfuscated date helper utils.c (not served).
 */
package com.seldenix.ssp.ad.utils;

import android.text.format.DateUtils;

public class c {
    /** True when the time (ms) falls on today. */
    public static boolean a(long time) {
        return DateUtils.isToday(time);
    }
}
