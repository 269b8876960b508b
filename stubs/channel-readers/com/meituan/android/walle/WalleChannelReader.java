/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle), which reads the channel that
 * the packer wrote into the APK signing block. Here the channel comes from the setting
 * youzi.channel.walle (system property) or YOUZI_CHANNEL_WALLE (environment); without one the
 * caller's default is returned, as the reader does for an APK without a channel.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        String channel = System.getProperty("youzi.channel.walle", System.getenv("YOUZI_CHANNEL_WALLE"));
        return channel == null || channel.isEmpty() ? defaultChannel : channel;
    }
}
