/*
 * Stand-in for the VasDolly channel reader (com.tencent.vasdolly.helper), which reads the sub
 * channel of an APK packed for the "tx_00" channels. Here it comes from the setting
 * youzi.channel.vasdolly (system property) or YOUZI_CHANNEL_VASDOLLY (environment); empty when
 * neither is set.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("youzi.channel.vasdolly", System.getenv("YOUZI_CHANNEL_VASDOLLY"));
        return channel == null ? "" : channel;
    }
}
