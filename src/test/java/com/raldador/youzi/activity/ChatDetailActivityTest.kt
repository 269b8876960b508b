package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.server.ServerRule
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.ChatDetail
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.widget.StringToDrawable
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The chat rooms: the rooms panel on the home, and a room's chat and lucky rank against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ChatDetailActivityTest {
    @get:Rule
    val rule = ServerRule()

    private val other = "seed-player-1"//消除达人

    /** A room from the server's list, as the home gets it. */
    private fun room(id: Int): ChetRoomsInfo.ChatRootsBean {
        var info: ChetRoomsInfo? = null
        HttpMethods.getInstance(6).getChetRoomsInfoList(ProgressSubscriber(RuntimeEnvironment.getApplication(), object : SubscriberOnNextListener<ChetRoomsInfo> {
            override fun onNext(t: ChetRoomsInfo?) { info = t }
            override fun onError(e: Throwable) { throw e }
        }, false, false))
        rule.until { info != null }
        return info!!.chatRoots.single { it.id == id }
    }

    /** Opens a room whose rules were seen already. */
    private fun open(id: Int): ChatDetailActivity {
        MMKV.defaultMMKV().encode("ruler$id", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity::class.java).putExtra("ChatRootsBean", room(id))
        return Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
    }

    /** Another player sends to a room, through the app's own client under that player's did. */
    private fun sendAs(did: String, roomId: Int, text: String, atDids: String = "") {
        val me = MyApplication.getDID()
        MMKV.defaultMMKV().encode("did", did)
        var done = false
        HttpMethods.getInstance(6).sendChatMessage(roomId, text, "", "", atDids, null, 0, -1,
            ProgressSubscriber(RuntimeEnvironment.getApplication(), object : SubscriberOnNextListener<ChatDetail> {
                override fun onNext(t: ChatDetail?) { done = true }
                override fun onError(e: Throwable) { throw e }
            }, false, false))
        rule.until { done }
        MMKV.defaultMMKV().encode("did", me)
    }

    private fun sent() = rule.server.state("chat").map { it.asJsonObject }.filter { it.has("did") && it["did"].asString == MyApplication.getDID() }

    /** The chat list laid out again (Robolectric draws no frames): its message rows. */
    private fun Activity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.chatContent) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.texts() = rows().map { it.text(R.id.chatContent) }
    private fun Activity.row(text: String) = rows().single { it.text(R.id.chatContent) == text }

    private fun Activity.send(text: String) {
        findViewById<EditText>(R.id.chatContent).text.append(text)
        findViewById<View>(R.id.operateBtn).performClick()
    }

    @Test
    fun theHomesRoomsPanelOpensARoomWhereMessagesComeInOrderWithThePoll() {
        // the home's panel shows the server's rooms on the first start
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.until { home.findViewById<RecyclerView>(R.id.recycleViewChetRooms)?.adapter?.itemCount == 4 }
        val rooms = home.findViewById<RecyclerView>(R.id.recycleViewChetRooms)
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rooms.layout(0, 0, 1080, 4000)
        (0 until rooms.childCount).map { rooms.getChildAt(it) }.single { it.text(R.id.roomName) == "柚子大厅" }.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()

        // first entry: the rules, seen once
        val rules = ShadowDialog.getLatestDialog()
        assertEquals("【柚子大厅】规则", rules.findViewById<TextView>(R.id.rulerTitle).text.toString())
        rules.findViewById<View>(R.id.rulerBtn).performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("ruler1", false))
        assertEquals("柚子大厅", chat.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, chat.findViewById<View>(R.id.chatTab).visibility)// one page only

        rule.until { chat.texts() == listOf("欢迎来到柚子大厅") }
        chat.send("大家好")
        rule.until { chat.texts() == listOf("欢迎来到柚子大厅", "大家好") }
        assertEquals("", chat.findViewById<EditText>(R.id.chatContent).text.toString())
        sendAs(other, 1, "第一条")
        sendAs(other, 1, "第二条")
        assertEquals(2, chat.texts().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        rule.until { chat.texts() == listOf("欢迎来到柚子大厅", "大家好", "第一条", "第二条") }
        assertEquals("消除达人", chat.row("第二条").text(R.id.userName))
        // the room's newest message id is kept, and a later visit starts from the stored list
        val newest = rule.server.state("chat").map { it.asJsonObject }.last()["id"].asLong
        assertEquals(newest, com.raldador.youzi.bean.ChetRoomsIdMap.getRoomMaxMsgId(1))
        chat.finish()
        assertEquals(listOf("欢迎来到柚子大厅", "大家好", "第一条", "第二条"), open(1).texts())
    }

    @Test
    fun aReplyMentionsTheAuthorAndAPlayerMentionedSeesTheJumpMarker() {
        sendAs(other, 1, "谁来组队")
        val chat = open(1)
        rule.until { chat.texts().contains("谁来组队") }
        assertEquals(View.GONE, chat.findViewById<View>(R.id.atGroup).visibility)

        chat.row("谁来组队").findViewById<View>(R.id.chatContent).performLongClick()
        assertEquals("消除达人：谁来组队", chat.findViewById<TextView>(R.id.replyContent).text.toString())
        val input = chat.findViewById<EditText>(R.id.chatContent)
        assertEquals("@消除达人 ", input.text.toString())
        assertEquals(other, input.text.getSpans(0, input.length(), StringToDrawable::class.java).single().atBean.did)
        chat.send("我来")
        rule.until { chat.texts().contains("@消除达人 我来") }
        assertEquals("消除达人：谁来组队", chat.row("@消除达人 我来").text(R.id.replyContent))
        assertEquals(View.GONE, chat.findViewById<View>(R.id.replyBg).visibility)
        val reply = sent().last()
        assertEquals("$other,", reply["atDids"].asString)
        assertEquals("谁来组队", reply["returnMsg"].asJsonObject["text"].asString)

        // tapping a player's head mentions him; the mentioned player gets the jump marker
        chat.row("谁来组队").findViewById<View>(R.id.userHeadImg).performClick()
        assertTrue(input.text is Spanned && input.text.toString() == "@消除达人 ")
        // a second mention keeps the first one
        chat.row("谁来组队").findViewById<View>(R.id.userHeadImg).performClick()
        assertEquals("@消除达人 @消除达人 ", input.text.toString())
        assertEquals(listOf(0, 6), input.text.getSpans(0, input.length(), StringToDrawable::class.java).map { input.text.getSpanStart(it) }.sorted())
        sendAs(other, 1, "收到", MyApplication.getDID() + ",")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        rule.until { chat.texts().contains("收到") }
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.atGroup).visibility)
        chat.findViewById<View>(R.id.atIcon).performClick()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.atGroup).visibility)
    }

    @Test
    fun aRobotKeywordIsAnsweredByTheRobotWhileUsesRemain() {
        val chat = open(1)
        val robots = chat.findViewById<RecyclerView>(R.id.robotsRecyclerView)
        rule.until { robots.visibility == View.VISIBLE }
        robots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        robots.layout(0, 0, 1080, 200)
        assertEquals("签到*1", robots.getChildAt(0).text(R.id.keyWord))
        robots.getChildAt(0).performClick()
        rule.until { chat.texts().takeLast(2) == listOf("签到", "签到成功，明天再来哦") }
        assertEquals("柚子小助手", chat.row("签到成功，明天再来哦").text(R.id.userName))
        assertEquals(View.GONE, robots.visibility)// no use left today
        // typed again, the keyword gets the robot's limit text
        chat.send("签到")
        rule.until { chat.texts().last() == "今天已经签到过了" }
    }

    @Test
    fun anEmptyBoxPicksImagesInsteadOfSendingAndThePickedImageIsSent() {
        val chat = open(1)
        rule.until { chat.texts().isNotEmpty() }
        chat.send("   ")
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(RecordAlbumImage::class.java.name, pick.intent.component!!.className)
        assertEquals(1664, pick.requestCode)
        assertEquals(9, pick.intent.getIntExtra("maxSelNum", 0))
        assertTrue(sent().isEmpty())

        val shot = File(RuntimeEnvironment.getApplication().filesDir, "recordGameImage/shot.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val album = Robolectric.buildActivity(RecordAlbumImage::class.java, pick.intent).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.recyclerViewImg)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 2000)
        grid.getChildAt(0).findViewById<View>(R.id.fgBtSel).performClick()
        album.findViewById<View>(R.id.btDone).performClick()
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        rule.until { sent().isNotEmpty() }
        val images = sent().single()["images"].asString
        assertTrue(images, images.contains("chatroom/") && images.endsWith("，"))
        rule.until { chat.rows().last().findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
    }

    @Test
    fun aMutedRoomHasNoInput() {
        val chat = open(5)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.shutUpText).visibility)
        assertEquals(View.INVISIBLE, chat.findViewById<View>(R.id.chatContent).visibility)
        assertFalse(chat.findViewById<View>(R.id.operateBtn).isEnabled)
    }

    @Test
    fun theLuckyRankTabListsTodaysSendersOfTheLuckyRoom() {
        sendAs(other, 3, "一")
        sendAs(other, 3, "二")
        sendAs(other, 1, "别的房间不算")
        val chat = open(3)
        chat.send("我也来")
        rule.until { chat.texts().contains("我也来") }
        chat.findViewById<View>(R.id.rankView).performClick()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.rankLine).visibility)
        val list = chat.findViewById<RecyclerView>(R.id.rankRecyclerView)
        rule.until { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val first = list.getChildAt(0)
        assertEquals("消除达人", first.text(R.id.userName))
        assertEquals("发言2条", first.text(R.id.luckyNum))
        assertEquals("2", list.getChildAt(1).text(R.id.rankingOrderText))
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.follow).visibility)// my own row
        val mine = chat.findViewById<View>(R.id.infoLayout)
        assertEquals("2", mine.text(R.id.rankingOrderText))
        assertEquals("发言1条", mine.text(R.id.luckyNum))
        // following the first sender
        first.findViewById<View>(R.id.follow).performClick()
        rule.until { list.getChildAt(0).findViewById<View>(R.id.cancelFollow).visibility == View.VISIBLE }
    }
}
