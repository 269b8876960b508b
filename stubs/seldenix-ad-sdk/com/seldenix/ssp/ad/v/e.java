/*
 * Stand-in for the seldenix ad SDK's obfuscated string helpers v.e (not served).
 */
package com.seldenix.ssp.ad.v;

import android.text.TextUtils;

import java.util.List;

public class e {
    /** True when any of the strings is non-empty. */
    public static boolean a(String[] values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static String a(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }
}
