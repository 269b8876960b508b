package com.raldador.server

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the replacement backend (stubs/server) on a free loopback port around each test and
 * points the app's base URLs at it (system property youzi.server, read by ServerSetting). The
 * home's looping interstitial (the seed's adInsertScreen) is on only where a test asks for it.
 */
class ServerRule(private val interstitial: Boolean = false) : ExternalResource() {
    lateinit var server: YouziServer

    override fun before() {
        server = YouziServer.start(0)
        server.store.config().getAsJsonObject("normalConfig").addProperty("adInsertScreen", interstitial)
        System.setProperty("youzi.server", server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty("youzi.server")
    }

    /** Runs the main looper until [done] holds: answers arrive on an io thread, then on the main thread. */
    fun until(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
