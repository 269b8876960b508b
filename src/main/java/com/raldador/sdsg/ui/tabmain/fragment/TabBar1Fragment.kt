/*
 * Tracks today's water intake against a daily target stored in MMKV under "totalMl", which
 * defaults to 2000. Edits to the target field are debounced through a main-looper Handler: each
 * change reschedules one save message 800 ms ahead, and the handler stores the value and resizes
 * the water view. On creation, a pool thread sums the ml of today's rows in the water table and
 * lowers the view's capacity by that amount on the UI thread. The record button inserts a
 * WaterBean, lowers the capacity right away and stays disabled until the animation ends.
 */
package com.raldador.sdsg.ui.tabmain.fragment

import android.animation.Animator
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.raldador.sdsg.BR
import com.raldador.sdsg.EmptyViewModel
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.SdsgFragmentTab1Binding
import com.raldador.sdsg.entity.WaterBean
import com.raldador.sdsg.utils.DBRecordManger
import com.raldador.sdsg.utils.MyThreadPool
import com.raldador.sdsg.utils.SoundPoolManager
import com.raldador.sdsg.utils.TimeUtils
import com.raldador.sdsg.utils.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseFragment
import org.json.JSONArray
import org.json.JSONObject

class TabBar1Fragment : BaseFragment<SdsgFragmentTab1Binding, EmptyViewModel>() {
    /**
     * Created in onViewCreated on the main looper; it only acts on saveTargetMessage.
     */
    var handler: Handler? = null
    /**
     * The Handler message code (what) for the delayed daily-target save.
     */
    val saveTargetMessage = 13144
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sdsg_fragment_tab1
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
        // Local copy of the target, captured by the handler lambda and refreshed there after each
        // save.
        var total = MMKV.defaultMMKV().decodeInt("totalMl", 2000)
        handler = Handler(Looper.getMainLooper()) { message ->
            if (message?.what == saveTargetMessage) {
                // An empty field is skipped. If toInt throws, the encode is skipped and the
                // re-read below returns the previous target, so the view keeps its old maximum.
                if (binding.editMax.text.isNotEmpty()) {
                    try {
                        MMKV.defaultMMKV().encode(
                            "totalMl", binding.editMax.text.toString().toInt()
                        )
                    } catch (e: Exception) {
                    }

                    // Re-reading from MMKV instead of using the parsed number keeps the view in
                    // step with what was actually stored.
                    total = MMKV.defaultMMKV().decodeInt("totalMl", 2000)
                    binding.waterView.setMaxCapacity(total)
                }
            }
            // Returning false leaves the message unmarked as handled, so Handler.handleMessage
            // still receives it.
            return@Handler false
        }
        // The text is set before the watcher is attached, so filling in the initial value does not
        // schedule a save.
        binding.editMax.setText(total.toString())
        binding.editMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field schedules nothing, so the stored target stays until a new
                // number is typed.
                if (p0?.length == 0) {
                    return
                }
                // Each edit cancels the pending save and sets a new 800 ms delay. Typing 2, 5, 0,
                // 0 quickly therefore saves once, storing 2500 about 800 ms after the last key.
                handler?.removeMessages(saveTargetMessage)
                handler?.sendEmptyMessageDelayed(saveTargetMessage, 800)
            }

        })
        binding.waterView.setMaxCapacity(total)
        // The database read runs off the main thread; only the view update is posted back.
        MyThreadPool.getThreadPool().execute {

            // LIKE with a trailing % keeps rows whose time text starts with today's
            // formatMsToDateString value. Records are written with formatMsToDateStringHm, so they
            // match only while that text begins with the date string.
            val sql = """
                select * from water where time like 
                '${TimeUtils.formatMsToDateString(System.currentTimeMillis())}%'
            """.trimIndent()

            var listData: java.util.ArrayList<WaterBean>? = null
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
            // A null result (no database or an exception) and an empty result both leave the view
            // at full capacity.
            listData?.let {
                if (it.isEmpty()) {
                    return@execute
                }
                // A null ml counts as zero, so rows of 200, 300 and null sum to 500.
                val todayMl = it.sumOf { bean -> bean.ml ?: 0 }
                // If the fragment is detached, activity is null and the update is dropped.
                activity?.runOnUiThread {
                    binding.waterView.decreaseCapacity(todayMl, true)
                }
            }
        }
        binding.lav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Re-enables the button that was disabled at click time, so only one record can be
            // added per animation run.
            override fun onAnimationEnd(p0: Animator) {
                binding.tvRecord.isEnabled = true
                ToastUtil.show(requireContext(), "记录成功")
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        binding.tvRecord.setOnClickListener {
            // Both fields must hold text before anything is recorded. editMax is checked even
            // though the stored target is what limits the view.
            if (binding.editMax.text.isEmpty()) {
                ToastUtil.show(requireContext(), "请设定今日饮水量")
                return@setOnClickListener

            }
            if (binding.editSingle.text.isEmpty()) {
                ToastUtil.show(requireContext(), "请输入单次饮水量")
                return@setOnClickListener

            }
            // Disabling here blocks double taps until onAnimationEnd turns the button back on.
            binding.tvRecord.isEnabled = false
            binding.lav.playAnimation()
            SoundPoolManager.playSound()
            val bean = WaterBean()
            // Used when the single-amount text does not parse as an Int.
            var single = 200
            try {
                single = binding.editSingle.text.toString().toInt()
            } catch (e: Exception) {

            }
            bean.ml = single
            // The time includes hours and minutes; the startup query finds today's rows by their
            // date prefix.
            bean.time = TimeUtils.formatMsToDateStringHm(System.currentTimeMillis())
            DBRecordManger.insertOrUpdateWater(bean)
            // The view is lowered directly rather than re-queried, so it matches the startup total
            // plus every amount recorded since.
            binding.waterView.decreaseCapacity(single, true)
        }
    }
}
