package com.raldador.commercialization.util

import com.google.gson.JsonObject
import com.raldador.server.ServerRule
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdLogTest {
    @get:Rule
    val backend = ServerRule()

    @Test
    fun anAdEventReachesTheLogServerWithTheFieldsJsonObjectLogBuilds() {
        MMKV.defaultMMKV().encode("subChannel", "local-sub")
        Util.adEventReport(RuntimeEnvironment.getApplication(), "i", "o", 12, "HotSplashAd", "topon-insert")
        backend.until { backend.server.state("logs").size() > 0 }

        val log = backend.server.state("logs").single() as JsonObject
        val expected = mapOf("ev" to "ad", "adt" to "i", "ada" to "o", "sceneId" to "HotSplashAd",
                "adid" to "topon-insert", "gid" to "12", "frid" to "-10", "scid" to "local-sub",
                "did" to MMKV.defaultMMKV().decodeString("did"), "package" to "com.raldador.youzi", "st" to "android")
        expected.forEach { (key, value) -> assertEquals(key, value, log.get(key).asString) }
        for (key in listOf("mac", "androidId", "UniqueId", "versionName", "dw", "dh", "pb", "pt", "sv", "nt",
                "oaid", "umid", "logId", "dt", "ip", "ct", "appfl", "appsepfl")) {
            assertTrue(key, log.has(key))
        }
    }
}
