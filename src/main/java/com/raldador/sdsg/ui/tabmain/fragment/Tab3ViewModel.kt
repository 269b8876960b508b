/*
 * Both methods read the event table while holding DBRecordManger.lock. Each cursor row becomes a
 * JSONObject keyed by column name, with every value read as a string, and Gson then maps the
 * resulting JSON array onto EventBean fields by name. Results go out through LiveData.setValue, so
 * callers must be on the main thread. If the database is null or any step throws, the exception is
 * swallowed and the LiveData receives null rather than an empty list.
 */
package com.raldador.sdsg.ui.tabmain.fragment

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import com.raldador.sdsg.data.DemoRepository
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.utils.DBRecordManger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads rows of the event table into LiveData. getList filters by one date and loadAllEvents
 * returns every row, highest id first.
 */
class Tab3ViewModel(application: Application, model: DemoRepository?) :
    BaseViewModel<DemoRepository?>(application, model) {
    /**
     * Rows for the date last passed to getList: null when the query could not run or failed, and
     * an empty list when nothing matched.
     */
    var list: MutableLiveData<ArrayList<EventBean>?> = MutableLiveData()
    var allList: MutableLiveData<ArrayList<EventBean>?> = MutableLiveData()

    fun getList(date: String) {
        // The date is bound as a query argument and compared with plain equality, so only rows
        // whose stored date text is exactly the same string match; there is no prefix or range
        // match.
        val sql = """
                        SELECT id, title, content, date, icon
                        FROM event where date=?
                        """.trimIndent()
        var listData: ArrayList<EventBean>? = null
        // Synchronizing on the shared lock keeps this read from interleaving with other code that
        // uses DBRecordManger.database under the same monitor.
        synchronized(DBRecordManger.lock) {
            try {
                val jsonArray = JSONArray() // 用于存储所有行的 JSON 对象

                if (DBRecordManger.database != null) {
                    val cursor: Cursor = DBRecordManger.database!!.rawQuery(sql, arrayOf(date))
                    while (cursor.moveToNext()) { // 遍历查询结果的每一行
                        val jsonObject = JSONObject()
                        val columnCount = cursor.columnCount

                        for (i in 0 until columnCount) { // 遍历每一列
                            val columnName = cursor.getColumnName(i)
                            // Every column is read as text, so an integer id of 5 becomes "5". A
                            // SQL NULL makes JSONObject.put remove the key, so that field keeps
                            // its default after Gson mapping.
                            val columnValue = cursor.getString(i)
                            jsonObject.put(columnName, columnValue) // 添加列名和值到 JSON 对象
                        }

                        jsonArray.put(jsonObject) // 将当前行的 JSON 对象添加到 JSON 数组中
                    }
                    cursor.close()

                    // 将 JSON 数组转换为 List<EventBean>
                    val type = object : TypeToken<ArrayList<EventBean?>?>() {}.type
                    listData = Gson().fromJson(jsonArray.toString(), type)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        list.setValue(listData)
    }


    /**
     * The 1=1 condition matches every row, and ORDER BY id DESC returns ids 1, 2, 3 as 3, 2, 1.
     */
    fun loadAllEvents() {
        var listData: ArrayList<EventBean>? = null
        synchronized(DBRecordManger.lock) {
            try {
                val jsonArray = JSONArray() // 用于存储所有行的 JSON 对象

                if (DBRecordManger.database != null) {
                    val cursor: Cursor = DBRecordManger.database!!.rawQuery(
                        """
                        SELECT id, title, content, date, icon
                        FROM event where 1=1 ORDER BY id DESC
                        """.trimIndent(), null
                    )
                    while (cursor.moveToNext()) { // 遍历查询结果的每一行
                        val jsonObject = JSONObject()
                        val columnCount = cursor.columnCount

                        for (i in 0 until columnCount) { // 遍历每一列
                            val columnName = cursor.getColumnName(i)
                            val columnValue = cursor.getString(i)
                            jsonObject.put(columnName, columnValue) // 添加列名和值到 JSON 对象
                        }

                        jsonArray.put(jsonObject) // 将当前行的 JSON 对象添加到 JSON 数组中
                    }
                    cursor.close()

                    // 将 JSON 数组转换为 List<EventBean>
                    val type = object : TypeToken<ArrayList<EventBean?>?>() {}.type
                    listData = Gson().fromJson(jsonArray.toString(), type)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        // This is a separate LiveData from list, so the full listing and the per-date listing do
        // not overwrite each other.
        allList.setValue(listData)
    }
}
