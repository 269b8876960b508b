package com.raldador.youzi.bean

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsonObjectLogTest {
    @After
    fun clearChannels() {
        System.clearProperty("youzi.channel.walle")
        System.clearProperty("youzi.channel.kwai")
    }

    private fun channelsAfterInit(): Pair<String, String> {
        val app = RuntimeEnvironment.getApplication()
        JsonObjectLog.initChannel(app)
        JsonObjectLog.initSubChannel(app)
        val log = JsonObjectLog(app)
        return log.getString("cid") to log.getString("scid")
    }

    @Test
    fun channelFieldsComeFromTheChannelReaders() {
        // Walle's channel gives the main channel; its "ks_00" marker hands the sub channel to Kwai's reader
        System.setProperty("youzi.channel.walle", "demo_ks_00_7")
        System.setProperty("youzi.channel.kwai", "kwai-sub")
        assertEquals("7" to "kwai-sub", channelsAfterInit())

        // no packed channel: the package's default, and Hume (for "tou_00") has none, so the prefix stays
        System.clearProperty("youzi.channel.walle")
        assertEquals("62" to "youzi_gro_tou_00", channelsAfterInit())
    }
}
