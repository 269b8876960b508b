/*
 * Stand-in for the Hume channel reader (com.bytedance.hume.readapk), which reads the sub channel of
 * an APK packed for the "tou_00" channels. Here it comes from the setting youzi.channel.hume
 * (system property) or YOUZI_CHANNEL_HUME (environment); empty when neither is set.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("youzi.channel.hume", System.getenv("YOUZI_CHANNEL_HUME"));
        return channel == null ? "" : channel;
    }
}
