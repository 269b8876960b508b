/*
 * Lists every row of the water table in a RecyclerView through RecordAdapter, reversing the order
 * the query returns them in. The same read-and-map routine runs in onViewCreated for the first
 * display and in onHiddenChanged each time the fragment becomes visible again, so records added
 * elsewhere appear after switching back. Each row is read as column-name-to-string JSON and mapped
 * by Gson, all under DBRecordManger.lock on the main thread. An empty-state text is shown whenever
 * the result is null or empty.
 */
package com.raldador.sdsg.ui.tabmain.fragment

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.raldador.sdsg.BR
import com.raldador.sdsg.EmptyViewModel
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.SdsgFragmentTab2Binding
import com.raldador.sdsg.entity.WaterBean
import com.raldador.sdsg.ui.tabmain.adapter.RecordAdapter
import com.raldador.sdsg.utils.DBRecordManger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.base.BaseFragment
import org.json.JSONArray
import org.json.JSONObject

class TabBar2Fragment : BaseFragment<SdsgFragmentTab2Binding, EmptyViewModel>() {

    /**
     * Set in onViewCreated; onHiddenChanged uses safe calls in case it runs first.
     */
    private var adapter: RecordAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sdsg_fragment_tab2
    }

    override fun initViewModel(): EmptyViewModel {
        val factory: AppViewModelFactory =
            AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(EmptyViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RecordAdapter()
        binding.rv.adapter = adapter
        var listData: java.util.ArrayList<WaterBean>? = null
        // The 1=1 condition selects every row, with no ORDER BY.
        val sql = """
                select * from water where 1=1
                """.trimIndent()

        // The lock is taken on the main thread, so a long hold by another thread delays the UI
        // until it is released.
        synchronized(DBRecordManger.lock) {
            try {
                val jsonArray = JSONArray() // 用于存储所有行的 JSON 对象


                if (DBRecordManger.database != null) {
                    val cursor: Cursor = DBRecordManger.database!!.rawQuery(sql, null)
                    while (cursor.moveToNext()) { // 遍历查询结果的每一行
                        val jsonObject = JSONObject()
                        val columnCount = cursor.columnCount

                        for (i in 0 until columnCount) { // 遍历每一列
                            val columnName = cursor.getColumnName(i)
                            // Values are read as text; a SQL NULL makes JSONObject.put drop the
                            // key, so the matching WaterBean field keeps its default.
                            val columnValue = cursor.getString(i)
                            jsonObject.put(columnName, columnValue) // 添加列名和值到 JSON 对象
                        }

                        jsonArray.put(jsonObject) // 将当前行的 JSON 对象添加到 JSON 数组中
                    }
                    cursor.close()

                    // 将 JSON 数组转换为 List<WaterBean>
                    val type =
                        object :
                            TypeToken<java.util.ArrayList<WaterBean?>?>() {}.type
                    listData = Gson().fromJson(jsonArray.toString(), type)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        // Reverses in place: rows returned as A, B, C are displayed as C, B, A.
        listData?.reverse()
        adapter?.submitList(listData)
        // A null result (no database or a swallowed exception) and an empty one both show the
        // placeholder.
        if (listData == null || listData.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * onHiddenChanged fires on FragmentTransaction show and hide, not when the fragment is first
     * added, so the first load in onViewCreated is still needed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible; hiding it leaves the current list as it
        // is.
        if (!hidden) {
            var listData: java.util.ArrayList<WaterBean>? = null
            val sql = """
                select * from water where 1=1
                """.trimIndent()

            synchronized(DBRecordManger.lock) {
                try {
                    val jsonArray = JSONArray() // 用于存储所有行的 JSON 对象


                    if (DBRecordManger.database != null) {
                        val cursor: Cursor = DBRecordManger.database!!.rawQuery(sql, null)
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

                        // 将 JSON 数组转换为 List<WaterBean>
                        val type =
                            object :
                                TypeToken<java.util.ArrayList<WaterBean?>?>() {}.type
                        listData = Gson().fromJson(jsonArray.toString(), type)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            // Same reversal as the first load, so both paths display rows in the same order.
            listData?.reverse()
            adapter?.submitList(listData)
            if (listData == null || listData.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
        }
    }
}
