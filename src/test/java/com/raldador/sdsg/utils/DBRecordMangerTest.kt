package com.raldador.sdsg.utils

import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.entity.WaterBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DBRecordMangerTest {
    @Before
    fun open() = DBRecordManger.init(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        DBRecordManger.closeDatabase()
    }

    @Test
    fun waterRowsInsertUpdateAndReadBackAsTheWaterTabDoes() {
        val id = DBRecordManger.insertOrUpdateWater(WaterBean(null, 200, "2026-12-17 08:30"))
        assertTrue(id > 0)
        DBRecordManger.insertOrUpdateWater(WaterBean(0, 300, "2026-12-17 09:00"))
        DBRecordManger.insertOrUpdateWater(WaterBean(0, 150, "2026-12-16 21:00"))
        // a positive id updates that row and returns the row count
        assertEquals(1L, DBRecordManger.insertOrUpdateWater(WaterBean(id.toInt(), 250, "2026-12-17 08:30")))
        assertEquals(0L, DBRecordManger.insertOrUpdateWater(WaterBean(999, 1, "x")))

        val today = DBRecordManger.query<ArrayList<WaterBean>>(
            "select * from water where time like '2026-12-17%' order by id desc")!!
        assertEquals(listOf(300, 250), today.map { it.ml })
    }

    @Test
    fun eventsAreStoredAndDeletedById() {
        val id = DBRecordManger.insertOrUpdateEvent(EventBean(null, "Trip", "pack", "2026-12-20", 3))
        assertTrue(id > 0)
        val rows = DBRecordManger.query<ArrayList<EventBean>>("select * from event where date='2026-12-20'")!!
        assertEquals("Trip", rows.single().title)
        assertEquals(1, DBRecordManger.deleteEvent(EventBean(id.toInt())))
        assertEquals(0, DBRecordManger.query<ArrayList<EventBean>>("select * from event")!!.size)
    }
}
