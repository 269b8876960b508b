package com.raldador.sdsg.ui.tabmain.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.sdsg.R
import com.raldador.sdsg.entity.ChangeEventBean
import com.raldador.sdsg.utils.DBRecordManger
import com.raldador.sdsg.view.WaterCupView
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** Records the edits that the editor posts. */
class ChangeSpy {
    val changes = ArrayList<ChangeEventBean>()

    @Subscribe
    fun on(e: ChangeEventBean) {
        changes += e
    }
}

@RunWith(RobolectricTestRunner::class)
class TabBarActivityTest {
    // what MyApplication must do before the sdsg home opens
    @Before
    fun initApp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDb() = DBRecordManger.closeDatabase()

    @Test
    fun twoDrinksShowInTheRecordsNewestFirstAndLowerTheCup() {
        val home = launch()
        val record = home.v<View>(R.id.tvRecord)
        for (ml in listOf("200", "300")) {
            home.v<EditText>(R.id.editSingle).setText(ml)
            record.performClick()
            waitUntil { record.isEnabled }
        }
        assertEquals("记录成功", ShadowToast.getTextOfLatestToast())
        idle(1000)
        assertEquals(1500, home.v<WaterCupView>(R.id.waterView).getCurrentCapacity())

        tapTab(home, "记录")
        val rows = tab(home, 1).v<RecyclerView>(R.id.rv)
        assertEquals(listOf("喝水:300ml", "喝水:200ml"), texts(rows, R.id.tv_ml))
        assertEquals(View.GONE, tab(home, 1).v<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun theDailyTargetIsKeptAndADrinkNeedsAnAmount() {
        val home = launch()
        home.v<EditText>(R.id.editMax).setText("2500")
        idle(1000)
        assertEquals(2500, MMKV.defaultMMKV().decodeInt("totalMl", 2000))
        assertEquals(2500, home.v<WaterCupView>(R.id.waterView).getCurrentCapacity())

        val again = launch()
        assertEquals("2500", again.v<EditText>(R.id.editMax).text.toString())
        again.v<View>(R.id.tvRecord).performClick()
        assertEquals("请输入单次饮水量", ShadowToast.getTextOfLatestToast())
        tapTab(again, "记录")
        assertEquals(View.VISIBLE, tab(again, 1).v<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun eventsAreMarkedListedEditedAndDeletedThroughTheHistory() {
        val home = launch()
        tapTab(home, "日历")
        val calendarTab = tab(home, 2)
        val month = Calendar.getInstance().let { "%d-%02d".format(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) }
        addEvent(home, "15", "Dentist", "10 am", "$month-15")
        addEvent(home, "16", "Gym", "7 pm", "$month-16")
        assertTrue(day(calendarTab, "15").isActivated && day(calendarTab, "16").isActivated)
        assertEquals(listOf("Gym"), texts(calendarTab.v(R.id.rv), R.id.tvTitle))

        calendarTab.v<View>(R.id.ivHistory).performClick()
        val history = next<EventListActivity>(home)
        val historyRows = history.v<RecyclerView>(R.id.rv)
        assertEquals(listOf("Dentist", "Gym"), texts(historyRows, R.id.tvTitle))

        // edit the second event: it keeps its id
        val spy = ChangeSpy().also { EventBus.getDefault().register(it) }
        historyRows.getChildAt(1).v<View>(R.id.rl).performClick()
        val editor = next<EditEventActivity>(history)
        assertEquals("$month-16", editor.v<TextView>(R.id.tvDate).text.toString())
        editor.v<EditText>(R.id.editTitle).setText("Gym with Ann")
        editor.v<View>(R.id.ivSave).performClick()
        EventBus.getDefault().unregister(spy)
        assertEquals(2, spy.changes.single().eventBean!!.id)
        idle()
        assertEquals(listOf("Dentist", "Gym with Ann"), texts(historyRows, R.id.tvTitle))
        assertEquals(listOf("Gym with Ann"), texts(calendarTab.v(R.id.rv), R.id.tvTitle))

        // delete it after confirming
        historyRows.getChildAt(1).v<View>(R.id.rl).performClick()
        val deleter = next<EditEventActivity>(history)
        deleter.v<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(deleter.isFinishing)
        assertEquals(listOf("Dentist"), texts(historyRows, R.id.tvTitle))
        assertFalse(day(calendarTab, "16").isActivated)
        assertTrue(day(calendarTab, "15").isActivated)
        assertEquals(View.VISIBLE, calendarTab.v<View>(R.id.llEmpty).visibility)
    }

    @Test
    fun anEventWithoutTitleIsNotSaved() {
        val home = launch()
        tapTab(home, "日历")
        tab(home, 2).v<View>(R.id.ivAdd).performClick()
        val editor = next<EditEventActivity>(home)
        editor.v<EditText>(R.id.editContent).setText("no title")
        editor.v<View>(R.id.ivSave).performClick()
        assertEquals("请输入事件标题~", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        assertTrue(shadowOf(editor).nextStartedActivity == null && DBRecordManger.database!!
            .rawQuery("select * from event", null).use { it.count == 0 })
    }

    @Test
    fun mineItemsAskYouziToOpenTheirScreens() {
        val home = launch()
        tapTab(home, "我的")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        home.v<View>(R.id.tvPrivacyPolicy).performClick()
        idle()
        val sent = app.broadcastIntents.single()
        assertEquals("com.raldador.youzi.action.StartActivity", sent.action)
        assertEquals(1, sent.getIntExtra("actNum", -1))
        home.v<View>(R.id.tvAdSwitch).performClick()
        idle()
        assertEquals(1, app.broadcastIntents.size)
    }

    private fun addEvent(home: AppCompatActivity, day: String, title: String, content: String, date: String) {
        day(tab(home, 2), day).performClick()
        tab(home, 2).v<View>(R.id.ivAdd).performClick()
        val editor = next<EditEventActivity>(home)
        assertEquals(date, editor.v<TextView>(R.id.tvDate).text.toString())
        editor.v<EditText>(R.id.editTitle).setText(title)
        editor.v<EditText>(R.id.editContent).setText(content)
        editor.v<View>(R.id.ivSave).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(editor.isFinishing)
        idle()
    }

    private fun launch(): AppCompatActivity =
        Robolectric.buildActivity(TabBarActivity::class.java).setup().get().also { idle() }

    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    private fun tapTab(home: Activity, title: String) {
        (find(home.v(R.id.pager_bottom_tab), title).parent as View).performClick()
        idle()
    }

    private fun tab(home: AppCompatActivity, index: Int): View =
        home.supportFragmentManager.findFragmentByTag("$index")!!.requireView()

    private fun day(calendarTab: View, day: String): View = find(calendarTab.v(R.id.calendarView), day)

    private fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return find(root.getChildAt(i), text) }
        }
        throw AssertionError("no view shows $text")
    }

    private fun texts(rows: RecyclerView, id: Int): List<String> =
        (0 until rows.childCount).map { rows.getChildAt(it).v<TextView>(id).text.toString() }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle(50)
        }
    }
}
