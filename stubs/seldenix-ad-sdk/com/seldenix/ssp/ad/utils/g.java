/*
 * Stand-in for the seldenix ad SDK's obfuscated list helper utils.g (not served).
 */
package com.seldenix.ssp.ad.utils;

import java.util.List;

public class g {
    /** True for a null or empty list. */
    public static boolean a(List<?> list) {
        return list == null || list.isEmpty();
    }
}
