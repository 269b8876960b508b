/*
 * Turns epoch milliseconds into text in the default time zone, either as a date alone or as a date
 * with 24-hour time. It also gives today's date in the date-only pattern, and each call builds a
 * new SimpleDateFormat.
 */
package com.raldador.sdsg.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun formatMsToDateString(milliseconds: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        return dateFormat.format(calendar.time)
    }

    fun formatMsToDateStringHm(milliseconds: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Example: 0 ms with a UTC+8 default time zone gives "1970-01-01 08:00".
        calendar.timeInMillis = milliseconds
        return dateFormat.format(calendar.time)
    }

    fun getTodayFormatted(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(Date(System.currentTimeMillis()))
    }
}
