package com.raldador.youzi.http

import android.os.Looper
import android.util.Base64
import com.raldador.commercialization.util.ServerSetting
import com.raldador.youzi.MyApplication
import com.raldador.youzi.bean.MsgList
import com.raldador.youzi.http.api.ApiException
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** HttpMethods' clients as the screens use them, against a server on this machine (ServerSetting). */
@RunWith(RobolectricTestRunner::class)
class HttpMethodsTest {
    private class Received(val path: String, val headers: Headers, val body: String)

    private lateinit var server: HttpServer
    private val received = LinkedBlockingQueue<Received>()
    private var reply = """{"status":0,"msg":"","info":{"list":[]}}"""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            received.add(Received(exchange.requestURI.path, exchange.requestHeaders,
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("youzi.server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty("youzi.server")
        server.stop(0)
    }

    private fun next(): Received = received.poll(10, TimeUnit.SECONDS)!!

    // What the server checks: MD5 of Base64(key + sorted non-empty key/value pairs), upper case.
    private fun expectedSign(fields: Map<String, String>): String {
        val text = ServerSetting.signKey() + fields.toSortedMap().entries.joinToString("") { it.key + it.value }
        val base64 = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
        return MessageDigest.getInstance("MD5").digest(base64.toByteArray()).joinToString("") { "%02X".format(it) }
    }

    private fun <T> listener(onError: (Throwable) -> Unit = {}) = object : SubscriberOnNextListener<T> {
        override fun onNext(t: T) {}
        override fun onError(e: Throwable) = onError(e)
    }

    @Test
    fun gatewayRequestsAreSignedAndEveryRequestCarriesTheDeviceHeaders() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("umid", "umid-1")
        HttpMethods.getInstance(4).getMsgList(3, ProgressSubscriber<MsgList>(app, listener<MsgList>(), false, false))
        val first = next()
        assertEquals("/gateway.example/gs-user/message/list/lately", first.path)
        assertTrue(MyApplication.getDID().length >= 6)
        assertEquals(MyApplication.getDID(), first.headers.getFirst("did"))
        assertEquals("umid-1", first.headers.getFirst("umid"))
        assertEquals(MMKV.defaultMMKV().decodeString("versionCode"), first.headers.getFirst("versionCode"))
        assertEquals("youzi_gro_tou_00", first.headers.getFirst("subChannel"))
        val time = first.headers.getFirst("time")
        assertEquals(expectedSign(mapOf("maxMessageId" to "3", "time" to time)), first.headers.getFirst("sign"))

        HttpMethods.getInstance(4).getMsgList(4, ProgressSubscriber<MsgList>(app, listener<MsgList>(), false, false))
        val second = next()
        assertEquals(expectedSign(mapOf("maxMessageId" to "4", "time" to second.headers.getFirst("time"))),
                second.headers.getFirst("sign"))
        assertNotEquals(first.headers.getFirst("sign"), second.headers.getFirst("sign"))

        // the log server is no gateway: device headers, no time or sign
        HttpMethods.getInstance(2).uploadLog(JSONObject().put("ev", "exp"))
        val log = next()
        assertEquals("/log.example/", log.path)
        assertEquals(MyApplication.getDID(), log.headers.getFirst("did"))
        assertNull(log.headers.getFirst("sign"))
        assertNull(log.headers.getFirst("time"))
    }

    @Test
    fun aNonZeroStatusReachesTheSubscriberAsApiExceptionAndIsToasted() {
        reply = """{"status":1,"msg":"余额不足","info":null}"""
        var error: Throwable? = null
        HttpMethods.getInstance(4).getMsgList(0, ProgressSubscriber<MsgList>(RuntimeEnvironment.getApplication(),
                listener<MsgList> { error = it }, false, true))
        next()
        val deadline = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(error is ApiException)
        assertEquals("余额不足", error!!.message)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }
}
