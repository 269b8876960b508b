/*
 * Stand-in for the seldenix ad SDK's native device marks (utils.jni_interface, whose native library
 * is not in the project and not recovered): plain values instead of the marks.
 */
package com.seldenix.ssp.ad.utils;

public class jni_interface {
    public static String GetUpdate() {
        return "";
    }

    public static String GetBoot() {
        return "";
    }
}
