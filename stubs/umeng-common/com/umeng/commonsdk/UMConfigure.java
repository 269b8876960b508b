/*
 * Stand-in for UMeng common (com.umeng.umsdk:common, com.umeng.commonsdk.UMConfigure). The served
 * AAR's classes are Java 7 class files without stack map frames, which the JVM's verifier rejects
 * (VerifyError) under Robolectric. Keeps the two members the project calls and answers as the SDK
 * does on a device without UMeng's service: no UMID and no OAID.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    /** The device id UMeng's service assigns; null, as there is no such service here. */
    public static String getUMIDString(Context context) {
        return null;
    }

    /** Reports the device's OAID to the listener; null, as no OAID provider is present. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
