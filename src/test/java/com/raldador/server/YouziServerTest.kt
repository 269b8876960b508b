package com.raldador.server

import com.raldador.youzi.MyApplication
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.MsgList
import com.raldador.youzi.bean.PostBean
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.api.ApiException
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The app's HTTP clients (HttpMethods) against the replacement backend in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class YouziServerTest {
    @get:Rule
    val rule = ServerRule()

    /** One request through a ProgressSubscriber, as the screens make it: its answer or its error. */
    private fun <T> call(request: (ProgressSubscriber<T>) -> Unit): Pair<T?, Throwable?> {
        var answer: T? = null
        var error: Throwable? = null
        var done = false
        request(ProgressSubscriber(RuntimeEnvironment.getApplication(), object : SubscriberOnNextListener<T> {
            override fun onNext(t: T) {
                answer = t
                done = true
            }

            override fun onError(e: Throwable) {
                error = e
                done = true
            }
        }, false, true))
        rule.until { done }
        return answer to error
    }

    private fun serverUser(did: String) =
        rule.server.state("users").map { it.asJsonObject }.firstOrNull { it["did"].asString == did }

    @Test
    fun visitorLoginMakesTheDevicesUserAndASavedPostIsListedUnderItsName() {
        val did = MyApplication.getDID()
        val (user, _) = call<UserInfo> { HttpMethods.getInstance(4).loginVisitor("youzi_gro_tou_00", it) }
        assertEquals(serverUser(did)!!["nickName"].asString, user!!.nickName)

        val (post, _) = call<PostBean> { HttpMethods.getInstance(4).savePost(did, 1, "今天通关了", "", "", -1, null, -1, did, it) }
        val (forum, _) = call<GameForum> { HttpMethods.getInstance(4).getPostList("", 1, 10, 1, it) }
        assertEquals(1, forum!!.total)
        assertEquals(listOf(post!!.id), forum.list.map { it.id })
        assertEquals("今天通关了", forum.list[0].text)
        assertEquals(user.nickName, forum.list[0].replyNickName)
    }

    @Test
    fun aRequestSignedWithAnotherKeyIsRefusedAsApiExceptionAndToasted() {
        System.setProperty("youzi.signKey", "not-the-server-key")
        try {
            val (_, error) = call<MsgList> { HttpMethods.getInstance(4).getMsgList(0, it) }
            assertTrue(error is ApiException)
            assertEquals("签名校验失败", error!!.message)
            assertEquals("签名校验失败", ShadowToast.getTextOfLatestToast())
            assertNull(serverUser(MyApplication.getDID()))
        } finally {
            System.clearProperty("youzi.signKey")
        }
    }
}
