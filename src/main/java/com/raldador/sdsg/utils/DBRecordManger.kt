/*
 * Keeps one shared writable SQLite handle for the book, note, event and water tables, and runs
 * every query, insert, update and delete method under the same lock object. Reads execute raw SQL,
 * copy each cursor row into a JSONObject that maps column names to string values, and let Gson
 * turn the resulting JSONArray into typed beans. Writes build ContentValues and either insert,
 * update by id or delete, returning -1 when SQLite throws. init must run first, because a null
 * handle makes reads return null and writes throw. getAllAccount also rebuilds the in-memory
 * bookList and bookMap, and deleteBook later trims them.
 */
package com.raldador.sdsg.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.raldador.sdsg.entity.BookBean
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.entity.NoteBean
import com.raldador.sdsg.entity.WaterBean
import com.raldador.sdsg.utils.DatabaseHelper.Companion.TABLE_NAME_BOOK
import com.raldador.sdsg.utils.DatabaseHelper.Companion.TABLE_NAME_EVENT
import com.raldador.sdsg.utils.DatabaseHelper.Companion.TABLE_NAME_NOTE
import com.raldador.sdsg.utils.DatabaseHelper.Companion.TABLE_NAME_WATER
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

object DBRecordManger {
    /**
     * Null until init opens it and again after closeDatabase. It and lock must stay public,
     * because the public inline query reads them and inline functions cannot reach private
     * members.
     */
    var database: SQLiteDatabase? = null
    val lock = Any()
    /**
     * In-memory copy of the book rows, rebuilt by getAllAccount and trimmed by deleteBook; bookMap
     * indexes the same BookBean objects by id.
     */
    val bookList = ArrayList<BookBean>()
    val bookMap = HashMap<Int, BookBean>()
    fun init(context: Context) {
        openDatabase(context)
    }

    /**
     * Opening only while null means repeated init calls reuse the first handle; asking for
     * writableDatabase is what makes DatabaseHelper run onCreate on a new database file.
     */
    private fun openDatabase(context: Context) {
        if (database == null)
            database = DatabaseHelper(context).writableDatabase
    }


    /**
     * Each value is read with getString, so numbers arrive as strings, and a NULL column gives
     * null, which JSONObject.put treats as removing that key.
     */
    private fun convertCursorToJSON(cursor: Cursor): JSONArray {
        val jsonArray = JSONArray()
        val columnCount = cursor.columnCount
        while (cursor.moveToNext()) {
            val rowObject = JSONObject()
            for (i in 0 until columnCount) {
                rowObject.put(cursor.getColumnName(i), cursor.getString(i))
            }
            jsonArray.put(rowObject)
        }
        cursor.close()
        return jsonArray
    }

    /**
     * The reified T keeps generic element types such as ArrayList<BookBean>. Gson accepts numeric
     * strings for number fields, which lets the all-string rows fill Int ids; malformed input
     * throws, and callers catch it.
     */
    inline fun <reified T : Any> fromJson(json: String): T {
        val gson = Gson()
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Returns every book row, or null when the database is closed or reading or parsing throws.
     * The cache is cleared in every case and refilled only on success, so after a failure bookList
     * is empty.
     */
    fun getAllAccount(): ArrayList<BookBean>? {
        val books = synchronized(lock) {
            val rows = try {
                val cursor: Cursor
                val array = JSONArray()
                // With a null database, run is skipped and rows becomes null, the same result as a
                // failed read.
                database?.run {
                    val sql = """
                        SELECT *
                        FROM book where 1=1
                        """
                    cursor = rawQuery(sql, null)
                    while (cursor.moveToNext()) {
                        val jsonObject = JSONObject()
                        for (i in 0 until cursor.columnCount) {
                            jsonObject.put(cursor.getColumnName(i), cursor.getString(i))
                        }
                        array.put(jsonObject)
                    }
                    cursor.close()
                    fromJson<ArrayList<BookBean>>(array.toString())
                }
            } catch (e: Exception) {
                null
            }
            bookList.clear()
            bookMap.clear()
            rows?.let {
                bookList.addAll(it)
                for (book in it) {
                    bookMap[book.id] = book
                }
            }
            rows
        }
        return books
    }

    /**
     * Reads the row straight from the table without touching the cache; an unknown id gives an
     * empty list and so null.
     */
    fun getBookById(id: Int): BookBean? {
        val books = synchronized(lock) {
            try {
                val cursor: Cursor
                val array = JSONArray()
                database?.run {
                    val sql = """
                        SELECT *
                        FROM book where id=$id
                        """
                    cursor = rawQuery(sql, null)
                    while (cursor.moveToNext()) {
                        val jsonObject = JSONObject()
                        for (i in 0 until cursor.columnCount) {
                            jsonObject.put(cursor.getColumnName(i), cursor.getString(i))
                        }
                        array.put(jsonObject)
                    }
                    cursor.close()
                    fromJson<ArrayList<BookBean>>(array.toString())
                }
            } catch (e: Exception) {
                null
            }
        }

        return books?.firstOrNull()
    }

    /**
     * Same lookup as getBookById against the note table, giving null when nothing matches, the
     * database is closed or parsing fails.
     */
    fun getNoteById(id: Int): NoteBean? {
        val notes = synchronized(lock) {
            try {
                val cursor: Cursor
                val array = JSONArray()
                database?.run {
                    val sql = """
                        SELECT *
                        FROM note where id=$id
                        """
                    cursor = rawQuery(sql, null)
                    while (cursor.moveToNext()) {
                        val jsonObject = JSONObject()
                        for (i in 0 until cursor.columnCount) {
                            jsonObject.put(cursor.getColumnName(i), cursor.getString(i))
                        }
                        array.put(jsonObject)
                    }
                    cursor.close()
                    fromJson<ArrayList<NoteBean>>(array.toString())
                }
            } catch (e: Exception) {
                null
            }
        }

        return notes?.firstOrNull()
    }

    /**
     * All rows are handed to Gson as one JSON array, so T is normally a list or array type; a
     * single-bean T makes Gson throw on the array, and the catch turns that into null.
     */
    inline fun<reified T : Any> query(sql: String): T? {
        val value = synchronized(lock) {
            try {
                val cursor: Cursor
                val array = JSONArray()
                database?.run {
                    cursor = rawQuery(sql, null)
                    while (cursor.moveToNext()) {
                        val jsonObject = JSONObject()
                        for (i in 0 until cursor.columnCount) {
                            jsonObject.put(cursor.getColumnName(i), cursor.getString(i))
                        }
                        array.put(jsonObject)
                    }
                    cursor.close()
                    fromJson<T>(array.toString())
                }
            } catch (e: Exception) {
                null
            }
        }
        return value
    }

    /**
     * A null or 0 id inserts the row without an id, so SQLite assigns one, and returns the new row
     * id or -1. Any other id updates that row and returns the count of changed rows; for example,
     * id 5 gives 1 if the row exists and 0 if not.
     */
    fun insertOrUpdateWater(waterBean: WaterBean): Long {
        synchronized(lock) {
            // A closed database throws here, outside the try, instead of returning -1.
            val db = database ?: throw IllegalStateException("Database is not open")
            val values = ContentValues().apply {
                // Zero is left out so it is never written as an id.
                waterBean.id?.let { if (it != 0) put("id", it) }
                put("ml", waterBean.ml ?: 0)
                put("time", waterBean.time ?: TimeUtils.formatMsToDateStringHm(System.currentTimeMillis()))
            }
            return try {
                if (waterBean.id == null) {
                    db.insertWithOnConflict(
                        TABLE_NAME_WATER,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else if (waterBean.id == 0) {
                    db.insertWithOnConflict(
                        TABLE_NAME_WATER,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else {
                    db.update(
                        TABLE_NAME_WATER,
                        values, "id=?", arrayOf(waterBean.id.toString())
                    ).toLong()
                }
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * Same insert-or-update rule as insertOrUpdateWater. Missing text is stored as an empty
     * string, a missing bid as 0 and a missing time as the current epoch milliseconds.
     */
    fun insertOrUpdateNote(bean: NoteBean): Long {
        synchronized(lock) {
            val db = database ?: throw IllegalStateException("Database is not open")
            val values = ContentValues().apply {
                bean.id?.let { if (it != 0) put("id", it) }
                put("bid", bean.bid ?: 0)
                put("date", bean.date ?: "")
                put("time", bean.time ?: System.currentTimeMillis())
                put("title", bean.title ?: "")
                put("content", bean.content ?: "")
            }
            return try {
                if (bean.id == null) {
                    db.insertWithOnConflict(
                        TABLE_NAME_NOTE,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else if (bean.id == 0) {
                    db.insertWithOnConflict(
                        TABLE_NAME_NOTE,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else {
                    db.update(
                        TABLE_NAME_NOTE,
                        values, "id=?", arrayOf(bean.id.toString())
                    ).toLong()
                }
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * Returns the number of note rows deleted, 0 for an unknown id, or -1 if SQLite throws.
     */
    fun deleteNote(noteBean: NoteBean): Int {
        synchronized(lock) {
            val db = database ?: throw IllegalStateException("Database is not open")
            return try {
                db.delete(TABLE_NAME_NOTE, "id=?", arrayOf(noteBean.id.toString()))
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * Deletes the book's notes, matched by bid, and then the book in one transaction, so both
     * deletes commit or neither does. The notes go even when no book row matches. The result is
     * the count of book rows removed.
     */
    fun deleteBook(bean: BookBean): Int {
        synchronized(lock) {
            val db = database ?: throw IllegalStateException("Database is not open")
            var res: Int? = null
            db.apply {
                beginTransaction()
                try {
                    delete(TABLE_NAME_NOTE, "bid=?", arrayOf(bean.id.toString()))
                    res = delete(TABLE_NAME_BOOK, "id=?", arrayOf(bean.id.toString()))
                    // The cache is trimmed only when a book row was actually deleted.
                    if (res!! > 0) {
                        bookMap.remove(bean.id)
                        val removed = bookList.iterator()
                        while (removed.hasNext()) {
                            val book = removed.next()
                            if (book.id == bean.id)
                                removed.remove()
                        }
                    }
                    // 提交事务
                    setTransactionSuccessful()
                } catch (e: Exception) {
                    // 如果发生异常，事务不会提交
                    return -1
                } finally {
                    // 结束事务
                    endTransaction()
                }
            }
           // Reached only after the transaction committed, so res is assigned by now.
           return res!!
        }
    }

    /**
     * Same insert-or-update rule for the event table, using empty strings for missing text and 0
     * for a missing icon.
     */
    fun insertOrUpdateEvent(eventBean: EventBean): Long {
        synchronized(lock) {
            val db = database ?: throw IllegalStateException("Database is not open")
            val values = ContentValues().apply {
                eventBean.id?.let { if (it != 0) put("id", it) }
                put("title", eventBean.title ?: "")
                put("icon", eventBean.icon ?: 0)
                put("date", eventBean.date ?: "")
                put("content", eventBean.content ?: "")
            }
            return try {
                if (eventBean.id == null) {
                    db.insertWithOnConflict(
                        TABLE_NAME_EVENT,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else if (eventBean.id == 0) {
                    db.insertWithOnConflict(
                        TABLE_NAME_EVENT,
                        null, values, SQLiteDatabase.CONFLICT_REPLACE
                    )
                } else {
                    db.update(
                        TABLE_NAME_EVENT,
                        values, "id=?", arrayOf(eventBean.id.toString())
                    ).toLong()
                }
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * Returns the count of event rows removed, or -1 if SQLite throws.
     */
    fun deleteEvent(eventBean: EventBean): Int {
        synchronized(lock) {
            val db = database ?: throw IllegalStateException("Database is not open")
            return try {
                db.delete(TABLE_NAME_EVENT, "id=?", arrayOf(eventBean.id.toString()))
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * After this, reads return null and writes throw until init opens a new handle; this method
     * does not take lock.
     */
    fun closeDatabase() {
        database?.close()
        database = null
    }
}
