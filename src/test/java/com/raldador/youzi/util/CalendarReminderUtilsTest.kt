package com.raldador.youzi.util

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Calendar reminders through the calendar provider (an in-memory one here: the host has none). */
@RunWith(RobolectricTestRunner::class)
class CalendarReminderUtilsTest {
    /** Rows by table (calendars, events, reminders), each with its _id. */
    class CalendarProvider : ContentProvider() {
        val tables = mutableMapOf<String, MutableList<ContentValues>>()
        private var nextId = 1L

        private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values).apply { put("_id", nextId++) }
            table(uri).add(row)
            return ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/" + uri.pathSegments[0]), row.getAsLong("_id"))
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val rows = table(uri)
            val columns = (listOf("_id", "title") + rows.flatMap { it.keySet() }).distinct()
            return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
            if (table(uri).removeIf { it.getAsLong("_id") == ContentUris.parseId(uri) }) 1 else 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        override fun getType(uri: Uri): String? = null
    }

    private val provider = Robolectric.setupContentProvider(CalendarProvider::class.java, "com.android.calendar")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aReminderIsAddedFoundAndDeleted() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        assertTrue(CalendarReminderUtils.addCalendarEvent(activity, "每日签到", "来领今天的奖励", 1_000_000L, 1))
        assertTrue(CalendarReminderUtils.queryCalendarEvent(activity, "每日签到"))
        // A calendar of its own is made when there is none; the alert comes a day (1440 minutes) ahead.
        assertEquals("youzi", provider.tables["calendars"]!!.single().getAsString("name"))
        assertEquals(1_060_000L, provider.tables["events"]!!.single().getAsLong("dtend"))
        assertEquals(1440, provider.tables["reminders"]!!.single().getAsInteger("minutes"))

        assertTrue(CalendarReminderUtils.deleteCalendarEvent(activity, "每日签到"))
        assertFalse(CalendarReminderUtils.queryCalendarEvent(activity, "每日签到"))
    }

    @Test
    fun withoutCalendarPermissionsAddAsksForThemAndQueryFindsNothing() {
        assertFalse(CalendarReminderUtils.addCalendarEvent(activity, "每日签到", "", 1_000_000L, 0))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(CalendarReminderUtils.REQUEST_CODE_ADD, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())
        // declared, so that the user can grant them
        assertTrue(activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.toList().containsAll(asked.requestedPermissions.toList()))
        assertFalse(CalendarReminderUtils.queryCalendarEvent(activity, "每日签到"))
        assertTrue(provider.tables.isEmpty())
    }
}
