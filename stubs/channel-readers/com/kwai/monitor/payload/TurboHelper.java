/*
 * Stand-in for the Kwai TurboHelper channel reader (com.kwai.monitor.payload), which reads the sub
 * channel of an APK packed for the "ks_00" channels. Here it comes from the setting
 * youzi.channel.kwai (system property) or YOUZI_CHANNEL_KWAI (environment); empty when neither is
 * set.
 */
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("youzi.channel.kwai", System.getenv("YOUZI_CHANNEL_KWAI"));
        return channel == null ? "" : channel;
    }
}
