/*
 * Shows a calendar of event days and a list of the events on the selected day. The `date` field
 * holds the selected day: the calendar listener writes it, and the add buttons and every reload
 * read it. Two LiveData streams from the view model feed the screen. `list` holds the events for
 * `date` and fills the adapter, and `allList` holds every event and redraws the calendar marks.
 * Add, change and delete events posted on EventBus reload both streams, and the subscription lasts
 * from onViewCreated to onDestroyView.
 */
package com.raldador.sdsg.ui.tabmain.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.sdsg.BR
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.SdsgFragmentTab3Binding
import com.raldador.sdsg.entity.ChangeEventBean
import com.raldador.sdsg.entity.DeleteEventBean
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.ui.tabmain.activity.EditEventActivity
import com.raldador.sdsg.ui.tabmain.activity.EventListActivity
import com.raldador.sdsg.ui.tabmain.adapter.EventAdapter
import com.raldador.sdsg.utils.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import me.goldze.mvvmhabit.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TabBar3Fragment : BaseFragment<SdsgFragmentTab3Binding, Tab3ViewModel>() {

    /**
     * Starts as today as formatted by TimeUtils. onCalendarSelect rewrites it as year-month-day
     * with month and day zero-padded, so year Y, month 3, day 7 gives "Y-03-07".
     */
    var date: String = TimeUtils.getTodayFormatted()

    override fun initContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.sdsg_fragment_tab3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): Tab3ViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(
                Tab3ViewModel::class.java
        )
    }

    /**
     * Each of the three subscribers reloads both the selected day's list and the full event set,
     * whatever the payload holds. Only the parameter type decides which posted events reach each
     * one.
     */
    @Subscribe
    fun changeEvent(changeEventBean: ChangeEventBean) {
        viewModel.getList(date)
        viewModel.loadAllEvents()
    }

    @Subscribe
    fun deleteEvent(deleteEvent: DeleteEventBean) {
        viewModel.getList(date)
        viewModel.loadAllEvents()
    }

    @Subscribe
    fun addEvent(eventBean: EventBean) {
        viewModel.getList(date)
        viewModel.loadAllEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = EventAdapter()
        binding.rv.adapter = adapter
        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Mark every "yyyy-MM-dd" event date on the calendar
            val map: MutableMap<String, Calendar> = HashMap()
            // A bean whose date is null or does not split into exactly three parts is skipped.
            // Parts that are not numbers make toInt throw.
            it?.forEach { bean ->
                val split = bean.date?.split("-")
                if (split?.size == 3) {
                    val calendar = Calendar()
                    calendar.year = split[0].toInt()
                    calendar.month = split[1].toInt()
                    calendar.day = split[2].toInt()
                    // Keyed by the Calendar's string form, so several events on the same day give
                    // a single mark.
                    map[calendar.toString()] = calendar
                }
            }
            // The empty view follows the parsed dates, not the list size, so a list whose beans
            // all lack a valid date also shows it.
            if (map.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
            // This adds to the existing marks without clearing them; only the allList observer
            // clears marks.
            binding.calendarView.addSchemeDate(map)
            // A null list becomes an empty one, so the adapter never holds null.
            adapter.list = it ?: arrayListOf()
            adapter.notifyDataSetChanged()
        })

        viewModel.allList.observe(viewLifecycleOwner, Observer {
            // Clearing first lets marks of deleted events disappear when the full set reloads.
            binding.calendarView.clearSchemeDate()
            val map: MutableMap<String, Calendar> = HashMap()
            it?.forEach { bean ->
                val split = bean.date?.split("-")
                if (split?.size == 3) {
                    val calendar = Calendar()
                    calendar.year = split[0].toInt()
                    calendar.month = split[1].toInt()
                    calendar.day = split[2].toInt()
                    map[calendar.toString()] = calendar
                }
            }
            binding.calendarView.addSchemeDate(map)
        })
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Only the chosen day's list reloads here; the calendar marks stay as they were.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    val monthStr: String = if (calendar.month < 10) {
                        "0${calendar.month}"
                    } else {
                        "${calendar.month}"
                    }
                    val dayStr: String = if (calendar.day < 10) {
                        "0${calendar.day}"
                    } else {
                        "${calendar.day}"
                    }
                    date = "${calendar.year}-$monthStr-$dayStr"
                    viewModel.getList(date)
                }

            }

        })
        // Both buttons open the editor for the currently selected date, not necessarily today.
        binding.ivAdd.setOnClickListener {
            EditEventActivity.start(requireContext(), date)

        }
        binding.ivStartRecord.setOnClickListener {
            EditEventActivity.start(requireContext(), date)

        }
        binding.ivHistory.setOnClickListener {
            EventListActivity.start(requireContext())
        }
        // The first load runs after both observers are attached, so its results reach them.
        viewModel.getList(date)
        viewModel.loadAllEvents()
    }

    override fun onDestroyView() {
        // Unregistering before the view goes away stops later posts from triggering reloads for a
        // dead view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
