/*
 * Defines the sdsg.db schema at version 3 for SQLiteOpenHelper, which calls onCreate once when the
 * database file is first created. It also exposes the table names that DBRecordManger imports, and
 * a helper that formats a month and day, pushed to the next year once they have passed.
 */
package com.raldador.sdsg.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "sdsg.db"
        private const val DATABASE_VERSION = 3

        const val TABLE_NAME_WATER = "water"
        const val TABLE_NAME_EVENT = "event"
        const val TABLE_NAME_BOOK = "book"

        const val TABLE_NAME_NOTE = "note"

        private const val COLUMN_ID = "id"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_BID = "bid"
        private const val COLUMN_DATE = "date"
        private const val COLUMN_TIME = "time"
        private const val COLUMN_ICON = "icon"
        private const val COLUMN_NOTES = "notes"

        private const val COLUMN_BACKGROUND = "background"
        private const val COLUMN_ML = "ml"

        private const val COLUMN_TITLE = "title"
        private const val COLUMN_CONTENT = "content"
    }

    /**
     * Creates the water and event tables, each with an autoincrementing integer id that the insert
     * methods leave SQLite to fill.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val createTableStatement =
            "CREATE TABLE $TABLE_NAME_WATER (" +
                    "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "$COLUMN_ML TEXT," +
                    "$COLUMN_TIME LONG)"
        db.execSQL(createTableStatement)


        val createTableStatement2 =
            "CREATE TABLE $TABLE_NAME_EVENT (" +
                    "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "$COLUMN_ICON INTEGER," +
                    "$COLUMN_DATE TEXT," +
                    "$COLUMN_CONTENT TEXT," +
                    "$COLUMN_TITLE TEXT)"
        db.execSQL(createTableStatement2)

    }

    private fun getFormattedDates(): List<String> {
        // Get current date
        val today = Calendar.getInstance()

        // 要使用的目标日期
        val date1 = getFormattedDate(today, Calendar.MAY, 1)
        val date2 = getFormattedDate(today, Calendar.OCTOBER, 1)
        val date3 = getFormattedDate(today, Calendar.JANUARY, 1)

        return listOf(date1, date2, date3)
    }

    /**
     * Overwrites month and day on the given calendar in place, keeping its year and time of day,
     * and adds a year when that moment is before now. For example, asked for May 1 while today is
     * in June, it returns May 1 of the next year.
     */
    fun getFormattedDate(calendar: Calendar, month: Int, day: Int): String {
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // Adjust date to the next year if it is in the past
        if (calendar.time.before(Date())) {
            calendar.add(Calendar.YEAR, 1)
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

}
