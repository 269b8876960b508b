/*
 * Writes repeating reminder events into the device calendar through the Calendar content provider,
 * and finds or deletes events by exact title. Each public entry point first checks both calendar
 * permissions. On a missing permission, add and delete start the system request and return false,
 * so the caller must call again after the grant; query just returns false. Adding first resolves a
 * calendar ID through checkAndAddCalendarAccount, which reuses the first calendar row or inserts a
 * local one as a sync adapter. It then inserts the event, and finally a reminder row that points
 * at the new event's ID.
 */
package com.raldador.youzi.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {
    /**
     * Request codes handed to requestPermission, so the activity's permission callback can tell an
     * add attempt (201) from a delete attempt (202); query never requests permission and has no
     * code.
     */
    public static final int REQUEST_CODE_ADD = 201;
    public static final int REQUEST_CODE_DELETE = 202;
    /**
     * Both permissions are checked and requested as a pair; checkPermission fails if either one is
     * missing.
     */
    private static final String[] permissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * Provider URIs for the calendars, events and reminders tables, parsed again on every call.
     */
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Values for the calendar row that addCalendarAccount creates; the account name and type are
     * also appended to the insert URI, so the row and the URI carry the same pair.
     */
    private static String CALENDARS_NAME = "youzi";
    private static String CALENDARS_ACCOUNT_NAME = "reminder@calendar.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.youzi";
    private static String CALENDARS_DISPLAY_NAME = "youzi账户";


    /**
     * 检查日历账户，不存在则添加
     * @param context
     * @return
     */
    private static int checkAndAddCalendarAccount(Activity context) {
        // Any result of 0 or more is a calendar _ID; only -1 means the query failed or returned no
        // rows.
        int status = checkCalendarAccount(context);
        if(status >= 0) {
            return status;
        } else {
            long addStatus = addCalendarAccount(context);

            if(addStatus >= 0) {
                // The insert's own returned ID is not used; the table is queried again and the
                // first row's _ID is returned.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在提醒日历账户
     * @param context
     * @return
     */
    private static int checkCalendarAccount(Activity context) {
        // No projection, selection or sort order is given, so every calendar the app can see comes
        // back and whichever row is first is used.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
                null, null, null);
        if (cursor == null) {
            if(cursor != null){
                cursor.close();
            }
            return -1;
        }
        int ret = -1;
        try {
            // An empty table gives -1, which makes checkAndAddCalendarAccount create a calendar.
            if (cursor.getCount() <= 0) {
                return ret;
            }
            cursor.moveToFirst();
            ret = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * 添加提醒日历账户
     * @param context
     * @return
     */
    private static long addCalendarAccount(Activity context) {
        // The calendar's time zone is the device default at the moment of creation.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, ((Color.BLUE)));
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDER_URL);
        // The provider accepts new calendar rows only from sync adapter callers, which is why the
        // URI carries CALLER_IS_SYNCADAPTER plus the account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null URI means the insert failed and gives -1; otherwise the new row's ID is parsed
        // from the URI's last path segment.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 添加日历事件
     * @param context
     * @param title
     * @param description
     * @param reminderTime
     * @param previousDate
     * @return
     */
    public static boolean addCalendarEvent(Activity context, String title, String description, long reminderTime, int previousDate) {

        if(context == null) {
            return false;
        }
        // The event is not added once permission is granted later; the caller has to invoke this
        // method again.
        if(!checkPermission(context, permissions)){
            requestPermission(context, permissions, REQUEST_CODE_ADD);
            return false;
        }
        int calId = checkAndAddCalendarAccount(context);
        if (calId < 0) {
            return false;
        }

        // start equals reminderTime and end is one minute later: reminderTime 5,000,000 gives
        // start 5,000,000 and end 5,060,000.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(reminderTime);
        long start = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(start + 1*60*1000);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event uses a fixed time zone ID rather than the device default used for the
        // calendar; DTSTART and DTEND stay epoch milliseconds either way.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // An iCalendar recurrence rule: the event repeats once a day for 60 occurrences, starting
        // at DTSTART.
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=60");

        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (newEvent == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        long eventID = ContentUris.parseId(newEvent);

        values.put(CalendarContract.Reminders.EVENT_ID, eventID);
        // previousDate counts days before each occurrence and is turned into minutes: 1 gives 1440
        // and 3 gives 4320, while 0 alerts at the start time.
        values.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
        // If the reminder insert fails, the event already inserted stays in the calendar and false
        // is returned.
        if (uri == null) {
            return false;
        }
        return true;
    }

    /**
     * 删除日历事件
     * @param context
     * @param title
     * @return
     */
    public static boolean deleteCalendarEvent(Activity context, String title) {
        if(context == null) {
            return false;
        }
        if(!checkPermission(context, permissions)){
            requestPermission(context, permissions, REQUEST_CODE_DELETE);
            return false;
        }
        // Events from every calendar are read with no selection, and titles are compared in Java.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if(eventCursor==null){//查询返回空值
            if(eventCursor != null){
                eventCursor.close();
            }

            return false;
        }
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    // A null or empty title matches nothing; otherwise every event with exactly
                    // this title is deleted, in any calendar, not just the first.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        // Calendars._ID and the event table's id column share the same base column
                        // name, so this reads the event's own ID.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            return false;
                        }
                    }
                }
            }
        }finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }

        // true also comes back when no title matched, so it does not show that anything was
        // deleted.
        return true;
    }

    /**
     * 查询日历事件
     * @param context
     * @param title
     * @return
     */
    public static boolean queryCalendarEvent(Activity context, String title) {
        if(context == null) {
            return false;
        }
        // A missing permission returns false without requesting it, so false can mean no
        // permission, a failed query or no match.
        if(!checkPermission(context, permissions)){
            return false;
        }
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if(eventCursor==null){//查询返回空值
            if(eventCursor != null){
                eventCursor.close();
            }

            return false;
        }
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到第一个title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    // Stops at the first event with exactly this title and reports true only if
                    // its _ID is positive.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        return id > 0;
                    }
                }
            }
        }finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return false;
    }

    /**
     * 检测访问权限
     */
    public static boolean checkPermission(Activity context, String[] permissions) {
        int i = 0;
        for (String permission : permissions) {
            // Counts the permissions not granted; any nonzero count gives false, and an empty
            // array gives true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                i++;
            }
        }

        return i == 0;
    }
    /**
     * 请求权限
     */
    public static void requestPermission(Activity context, String[] permissions, int requestCode) {
        // The result arrives later in the activity's permission callback with this request code;
        // this method returns at once.
        ActivityCompat.requestPermissions(context, permissions, requestCode);

    }
}
