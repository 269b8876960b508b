package com.raldador.youzi.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.raldador.server.ServerRule
import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.bean.ChetRoomsIdMap
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The player page, profile editing, follows and intimacy against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val rule = ServerRule()

    private val seedPlayer = "seed-player-1"

    /** Opens the activity the app started last, as the system would. */
    private fun <A : Activity> open(cls: Class<A>): ActivityController<A> {
        var intent: Intent? = null
        rule.until {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The mine tab of the home, and my page opened from its head. */
    private fun myPage(): ActivityController<PlayerInfoActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.radioButton4).performClick()
        main.findViewById<View>(R.id.playerHeadImg).performClick()
        return open(PlayerInfoActivity::class.java)
    }

    /** A player's page as the forum, ranks and chat open it. */
    private fun pageOf(did: String) =
        Robolectric.buildActivity(PlayerInfoActivity::class.java, Intent().putExtra("playerId", did)).setup()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A list laid out as on screen, so that its rows exist. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** The texts of one view in each row of a list. */
    private fun rows(list: RecyclerView, id: Int) =
        laidOut(list).let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(id).text.toString() } }

    private fun user(did: String) = rule.server.state("users").map { it.asJsonObject }.first { it["did"].asString == did }

    private fun closes() = rule.server.state("closes").map { it.asJsonObject }

    private fun WheelView.tapBelowMiddle() {
        val y = height.toFloat()
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, y, 0))
    }

    /** Confirms the relationship dialog CloseUtil shows (its confirm runs the change). */
    private fun confirmCloseDialog() {
        rule.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positiveText) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveText).performClick()
    }

    @Test
    fun nicknameSignatureAndCityEditedFromTheMineTabShowOnMyPage() {
        val myPage = myPage()
        val page = myPage.get()
        rule.until { page.text(R.id.textView2) == user(MyApplication.getDID())["nickName"].asString }
        page.findViewById<View>(R.id.imageEditUser).performClick()
        val form = open(PersonalInformationActivity::class.java)
        fun input(row: Int, value: String) {
            form.get().findViewById<View>(row).performClick()
            val input = open(InputActivity::class.java).get()
            input.findViewById<EditText>(R.id.user_name).setText(value)
            input.findViewById<View>(R.id.sure).performClick()
            rule.until { input.isFinishing }
            form.pause().resume()
        }
        input(R.id.flName, "小柚子")
        rule.until { form.get().text(R.id.textName) == "小柚子" }
        input(R.id.flAutograph, "今天也要开心")
        rule.until { form.get().text(R.id.textAutograph) == "今天也要开心" }

        form.get().findViewById<View>(R.id.flCity).performClick()
        val cities = ShadowDialog.getLatestDialog()
        repeat(2) { cities.findViewById<WheelView>(R.id.options1).tapBelowMiddle() } // 北京 → 上海 → 广东
        cities.findViewById<WheelView>(R.id.options2).tapBelowMiddle() // 广州 → 深圳
        cities.findViewById<View>(R.id.sure).performClick()
        rule.until { form.get().text(R.id.textCity) == "广东 深圳 南山区" }

        val me = user(MyApplication.getDID())
        assertEquals(listOf("小柚子", "今天也要开心", "深圳"), listOf("nickName", "sign", "city").map { me[it].asString })
        myPage.pause().resume()
        rule.until { page.text(R.id.textView2) == "小柚子" }
        assertEquals("今天也要开心", page.text(R.id.textAutograph))
        assertTrue(rows(page.findViewById(R.id.recyclerUserMessage), R.id.text_name).contains("广东 深圳 南山区"))
    }

    @Test
    fun sexBirthdayAndAvatarPickedOnTheFormReachTheServer() {
        // signature and city are set already, so sex and birthday complete the profile (task 19)
        var signed = false
        HttpMethods.getInstance(4).updateUserInfo("""{"sign":"今天也要开心","city":"深圳"}""", ProgressSubscriber(RuntimeEnvironment.getApplication(), object : SubscriberOnNextListener<UserInfo> {
            override fun onNext(t: UserInfo) { signed = true }
            override fun onError(e: Throwable) = throw e
        }, false, false))
        rule.until { signed }
        val form = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        rule.until { form.text(R.id.textSex) == "设置我的性别" }
        form.findViewById<View>(R.id.flSex).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_male).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.zoom_button_sure).performClick()
        rule.until { form.text(R.id.textSex) == "男" }

        form.findViewById<View>(R.id.flBirthday).performClick()
        val time = ShadowDialog.getLatestDialog()
        repeat(2) { time.findViewById<WheelView>(R.id.month).tapBelowMiddle() } // 2000-01-01 → 2000-03-01
        assertEquals("双鱼座", time.findViewById<TextView>(R.id.text_constellation).text.toString())
        time.findViewById<View>(R.id.zoom_button_sure).performClick()
        rule.until { user(MyApplication.getDID())["constellation"]?.asString == "双鱼座" }
        assertEquals("2000-03-01", form.text(R.id.textBirthday))
        rule.until { user(MyApplication.getDID())["currency"].asInt == 130 }

        form.findViewById<View>(R.id.flHeadPortrait).performClick()
        val heads = open(HeadPortraitActivity::class.java).get()
        val list = heads.findViewById<RecyclerView>(R.id.recyclerView)
        rule.until { list.adapter!!.itemCount == 3 }
        laidOut(list).getChildAt(1).performClick()
        heads.findViewById<View>(R.id.sure).performClick()
        rule.until { heads.isFinishing }
        val me = user(MyApplication.getDID())
        assertEquals(listOf(1, "2000-03-01", "http://image-cdn.example/remote/head2.png"),
            listOf(me["sex"].asInt, me["birthday"].asString, me["head"].asString))
    }

    @Test
    fun anEmptyNicknameIsRefusedOnScreenAndNeverSent() {
        val extras = Bundle().apply { putInt("tagPage", 1); putString("value", "柚子") }
        val input = Robolectric.buildActivity(InputActivity::class.java, Intent().putExtras(extras)).setup().get()
        input.findViewById<EditText>(R.id.user_name).setText("   ")
        input.findViewById<View>(R.id.sure).performClick()
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast())
        assertFalse(input.isFinishing)
        assertTrue(rule.server.state("users").none { it.asJsonObject["did"].asString == MyApplication.getDID() })
    }

    @Test
    fun myEmptyTabsShowTheirTextAndAButtonOnwardAndPostsHideThem() {
        val mine = myPage().get()
        fun View.shown(id: Int) = findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
        val playing = mine.personalFragment.requireView()
        val posts = mine.dynamicFragment.requireView()
        rule.until { posts.shown(R.id.text_null) == "你还未发布任何动态" }
        assertEquals(listOf("你还未玩过任何游戏", "玩游戏"), listOf(playing.shown(R.id.text_null), playing.shown(R.id.text_play_game)))
        playing.findViewById<View>(R.id.text_play_game).performClick()
        open(ClassifyActivity::class.java)

        assertEquals("发布动态", posts.shown(R.id.text_play_game))
        posts.findViewById<View>(R.id.text_play_game).performClick()
        open(PostActivity::class.java).get().apply {
            findViewById<EditText>(R.id.editPost).setText("第一条动态")
            findViewById<View>(R.id.btPost).performClick()
        }
        rule.until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        val again = myPage().get().dynamicFragment.requireView()
        // the list's head row and the post
        rule.until { again.findViewById<RecyclerView>(R.id.recycler_view_dynamic).adapter?.itemCount == 2 }
        assertEquals(listOf(null, null), listOf(again.shown(R.id.text_null), again.shown(R.id.text_play_game)))
    }

    @Test
    fun aPlayerFollowedFromTheirPageIsInMyFollowsAndIAmInTheirFans() {
        val theirs = pageOf(seedPlayer).get()
        rule.until { theirs.text(R.id.textView2) == "消除达人" }
        theirs.findViewById<View>(R.id.textAddFollow).performClick()
        rule.until { theirs.text(R.id.textAddFollow) == "已关注" }
        val me = MyApplication.getDID()
        assertEquals("$me>$seedPlayer", rule.server.state("follows")[0].asString)

        myPage().get().findViewById<View>(R.id.textFollow).performClick()
        val follows = open(FollowListActivity::class.java).get()
        rule.until { rows(follows.findViewById(R.id.fansRecycler), R.id.userName) == listOf("消除达人") }

        theirs.findViewById<View>(R.id.textFans).performClick()
        val fans = open(FansListActivity::class.java).get()
        rule.until { rows(fans.findViewById(R.id.fansRecycler), R.id.userName) == listOf(user(me)["nickName"].asString) }
    }

    @Test
    fun anIntimacyBuiltAgreedToByTheOtherSideThenRelievedFollowsOnTheServer() {
        val me = MyApplication.getDID()
        val mine = myPage().get()
        // the home has kept the chat rooms, the intimacy room among them
        rule.until { ChetRoomsIdMap.getRoomInfoByRoomType(4) != null }
        val theirs = pageOf(seedPlayer).get()
        rule.until { theirs.text(R.id.textView2) == "消除达人" }
        assertEquals("邀请Ta", theirs.text(R.id.textAll))
        theirs.findViewById<View>(R.id.textAll).performClick()
        rule.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.closeRecycler) != null }
        val build = ShadowDialog.getLatestDialog()
        val types = build.findViewById<RecyclerView>(R.id.closeRecycler)
        assertEquals(listOf("CP", "闺蜜", "师徒"), rows(types, R.id.closeText))
        types.getChildAt(0).performClick()
        build.findViewById<View>(R.id.sureText).performClick()
        // built: the intimacy chat room opens
        var chat: Intent? = null
        rule.until { chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chat != null }
        assertEquals(ChatDetailActivity::class.java.name, chat!!.component!!.className)
        assertEquals(4, chat!!.getParcelableExtra<ChetRoomsInfo.ChatRootsBean>("ChatRootsBean")!!.roomType)
        fun state() = closes().map { listOf(it["from"].asString, it["to"].asString, it["type"].asInt, it["state"].asInt) }
        assertEquals(listOf(listOf(me, seedPlayer, 1, 0)), state())

        // the other side, on its own device, agrees from its list
        MMKV.defaultMMKV().encode("did", seedPlayer)
        val theirList = Robolectric.buildActivity(MyIntimacyActivity::class.java).setup().get()
        val theirRows = theirList.findViewById<RecyclerView>(R.id.recyclerview)
        rule.until { rows(theirRows, R.id.noticeText) == listOf("邀请你建立CP关系") }
        theirRows.getChildAt(0).findViewById<View>(R.id.agreeText).performClick()
        confirmCloseDialog()
        rule.until { state() == listOf(listOf(me, seedPlayer, 1, 2)) }
        rule.until { rows(theirRows, R.id.noticeText) == listOf("已建立1天") }

        // back on my device: 全部 on my page lists it, and relieving it ends it
        MMKV.defaultMMKV().encode("did", me)
        assertEquals("全部", mine.text(R.id.textAll))
        mine.findViewById<View>(R.id.textAll).performClick()
        val myList = open(MyIntimacyActivity::class.java).get()
        val myRows = myList.findViewById<RecyclerView>(R.id.recyclerview)
        rule.until { rows(myRows, R.id.nickName) == listOf("消除达人") }
        myList.findViewById<View>(R.id.unbindText).performClick()
        myRows.getChildAt(0).findViewById<View>(R.id.relieveText).performClick()
        confirmCloseDialog()
        rule.until { closes().isEmpty() }
        rule.until { myList.findViewById<View>(R.id.noRecord).visibility == View.VISIBLE }
    }
}
