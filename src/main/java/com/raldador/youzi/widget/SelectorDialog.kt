package com.raldador.youzi.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.adapter.WheelAdapter
import com.raldador.youzi.R
import com.raldador.youzi.databinding.DialogCitySelectBinding
import com.raldador.youzi.databinding.DialogCustomTimeBinding
import com.raldador.youzi.databinding.DialogSelectorLayoutBinding
import com.raldador.youzi.util.Util
import org.json.JSONArray
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 选择器: bottom dialogs that pick a sex (dialog_selector_layout), a birthday with its
 * constellation (dialog_custom_time) or a province, city and county (dialog_city_select, from the
 * raw resource city_select). Each hands the choice to its callback when the user confirms.
 */
class SelectorDialog {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * 0 is 女 and 1 is 男; current is the user's sex, -1 when unset.
     */
    fun sexSelectDialog(activity: Activity, current: Int, callback: (Int) -> Unit) {
        val binding = DialogSelectorLayoutBinding.inflate(activity.layoutInflater)
        val dialog = show(activity, binding.root)
        var sex = current
        fun mark(view: TextView, selected: Boolean) =
            view.setTextColor(ContextCompat.getColor(activity, if (selected) R.color.colorOrange else R.color.contentColor))
        fun markAll() {
            mark(binding.textFemale, sex == 0)
            mark(binding.textMale, sex == 1)
        }
        binding.textFemale.setOnClickListener { sex = 0; markAll() }
        binding.textMale.setOnClickListener { sex = 1; markAll() }
        markAll()
        binding.zoomButtonSure.setOnClickListener {
            if (sex < 0) {
                Util.toast("请选择性别")
                return@setOnClickListener
            }
            dialog.dismiss()
            callback(sex)
        }
    }

    /**
     * current is a date as format writes it; any other text starts the wheels at 2000-01-01. Years
     * run from 1950 to this year.
     */
    fun timeSelectDialog(activity: Activity, current: String, callback: (Date?, String) -> Unit) {
        val binding = DialogCustomTimeBinding.inflate(activity.layoutInflater)
        val dialog = show(activity, binding.root)
        val start = Calendar.getInstance()
        val thisYear = start.get(Calendar.YEAR)
        start.time = try {
            dateFormat.parse(current)
        } catch (e: ParseException) {
            null
        } ?: dateFormat.parse("2000-01-01")
        fun picked(day: Int = binding.day.currentItem + 1) = Calendar.getInstance().apply {
            clear()
            set(1950 + binding.year.currentItem, binding.month.currentItem, day)
        }
        fun showConstellation() {
            binding.textConstellation.text = constellation(binding.month.currentItem + 1, binding.day.currentItem + 1)
        }
        fun fillDays() {
            binding.day.setAdapter(ListAdapter((1..picked(1).getActualMaximum(Calendar.DAY_OF_MONTH)).map { "${it}日" }))
            showConstellation()
        }
        binding.year.setAdapter(ListAdapter((1950..thisYear).map { "${it}年" }))
        binding.year.currentItem = start.get(Calendar.YEAR) - 1950
        binding.month.setAdapter(ListAdapter((1..12).map { "${it}月" }))
        binding.month.currentItem = start.get(Calendar.MONTH)
        binding.day.currentItem = start.get(Calendar.DAY_OF_MONTH) - 1
        fillDays()
        binding.year.setOnItemSelectedListener { fillDays() }
        binding.month.setOnItemSelectedListener { fillDays() }
        binding.day.setOnItemSelectedListener { showConstellation() }
        binding.zoomButtonSure.setOnClickListener {
            dialog.dismiss()
            callback(picked().time, binding.textConstellation.text.toString())
        }
    }

    fun format(date: Date?): String = if (date == null) "" else dateFormat.format(date)

    /**
     * The wheels list the provinces, the cities of the province shown and the counties of the city
     * shown; picking a province or a city starts the wheels after it from their first entry.
     */
    fun customCitySelectDialog(activity: Activity, callback: (String, String, String) -> Unit) {
        val provinces = JSONArray(activity.resources.openRawResource(R.raw.city_select).bufferedReader().use { it.readText() })
        val binding = DialogCitySelectBinding.inflate(activity.layoutInflater)
        val dialog = show(activity, binding.root)
        fun province() = provinces.getJSONObject(binding.options1.currentItem)
        fun city() = province().getJSONArray("city").getJSONObject(binding.options2.currentItem)
        fun fillCounties() {
            binding.options3.setAdapter(ListAdapter(city().getJSONArray("area").names(null)))
            binding.options3.currentItem = 0
        }
        fun fillCities() {
            binding.options2.setAdapter(ListAdapter(province().getJSONArray("city").names("name")))
            binding.options2.currentItem = 0
            fillCounties()
        }
        binding.options1.setAdapter(ListAdapter(provinces.names("name")))
        fillCities()
        binding.options1.setOnItemSelectedListener { fillCities() }
        binding.options2.setOnItemSelectedListener { fillCounties() }
        binding.sure.setOnClickListener {
            dialog.dismiss()
            callback(province().getString("name"), city().getString("name"), city().getJSONArray("area").getString(binding.options3.currentItem))
        }
    }

    fun CitySelectDialog(activity: Activity, callback: (String, String, String) -> Unit) =
        customCitySelectDialog(activity, callback)

    private fun show(activity: Activity, view: View) =
        MyAlertDialog.Builder(activity).setCustomView(view).setGravity(Gravity.BOTTOM).build().apply { show() }

    private fun JSONArray.names(key: String?) =
        (0 until length()).map { if (key == null) getString(it) else getJSONObject(it).getString(key) }

    /**
     * Example: 3 月 21 日 is the first day of 白羊座, 3 月 20 日 the last of 双鱼座.
     */
    private fun constellation(month: Int, day: Int): String {
        val names = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
        val firstDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        return names[if (day < firstDays[month - 1]) month - 1 else month]
    }

    private class ListAdapter(val items: List<String>) : WheelAdapter<String> {
        override fun getItemsCount() = items.size

        override fun getItem(index: Int) = items[index]
    }
}
