package com.raldador.sdsg.ui.tabmain.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.raldador.sdsg.data.DemoRepository
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.utils.DBRecordManger
import com.google.gson.Gson
import android.util.Log
import me.goldze.mvvmhabit.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject

class EventListViewModel(application: Application, model: DemoRepository) :
    BaseViewModel<DemoRepository>(application, model) {
    var allList: MutableLiveData<ArrayList<EventBean>> = MutableLiveData<ArrayList<EventBean>>()

    /**
     * Holds DBRecordManger.lock for the whole query so the read does not overlap other users of
     * the lock. If the database is null or anything throws, allList receives an empty list.
     */
    fun loadAllEvents() {
        var returnList: ArrayList<EventBean>? = null
        synchronized(DBRecordManger.lock){
            try {
                val jsonArray = JSONArray()
                if(DBRecordManger.database!=null){
                    val result = DBRecordManger.database!!.rawQuery(
                        """
                        SELECT id, title, content, date, icon
                        FROM event where 1=1
                        """, null
                    )
                    while (result.moveToNext()) {
                        val row = JSONObject()
                        var i = 0
                        val cc: Int = result.getColumnCount()
                        while (i < cc) {
                            // Every column is read as a string, keyed by its column name. Gson
                            // converts numeric strings such as "3" back into the bean's number
                            // fields.
                            row.put(result.getColumnName(i), result.getString(i))
                            i++
                        }
                        jsonArray.put(row)
                    }
                    result.close()

                    val type = EventListTypeToken().type
                    returnList = Gson().fromJson(jsonArray.toString(), type)
                }

            }catch (e:Exception){
                Log.e("EventListViewModel", "Failed to load events", e)
            }
        }
        // This is LiveData.setValue, so loadAllEvents must be called on the main thread.
        allList.value = returnList ?: ArrayList()
    }
}
