/*
 * Stand-in for the seldenix ad SDK's storage value encoding v.c (not served, not recovered): values
 * are stored as they are.
 */
package com.seldenix.ssp.ad.v;

public class c {
    public static String b(String value) {
        return value == null ? "" : value;
    }

    /** Never null. */
    public static String c(String stored) {
        return stored == null ? "" : stored;
    }
}
