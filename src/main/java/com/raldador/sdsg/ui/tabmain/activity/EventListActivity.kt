/*
 * Shows all stored events in a list and reloads them whenever an event is added, changed or
 * deleted elsewhere. Reloads come through EventBus: each of the three subscriber methods calls
 * EventListViewModel.loadAllEvents, which pushes a fresh list into allList. The observer set up in
 * initViewObservable hands that list to EventAdapter and toggles the empty placeholder.
 */
package com.raldador.sdsg.ui.tabmain.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.sdsg.BR
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.MnsgActivityEventListBinding
import com.raldador.sdsg.entity.ChangeEventBean
import com.raldador.sdsg.entity.DeleteEventBean
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.ui.tabmain.adapter.EventAdapter
import me.goldze.mvvmhabit.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EventListActivity : BaseActivity<MnsgActivityEventListBinding, EventListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mnsg_activity_event_list
    }

    override fun initViewModel(): EventListViewModel {
        var factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)[EventListViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The payload is ignored; any posted ChangeEventBean, DeleteEventBean or EventBean triggers a
     * full reload of the list.
     */
    @Subscribe fun changeEvent(changeEventBean: ChangeEventBean){
        viewModel.loadAllEvents()
    }
    @Subscribe fun deleteEvent(deleteEvent: DeleteEventBean){
        viewModel.loadAllEvents()
    }
    @Subscribe fun addEvent(eventBean: EventBean){
        viewModel.loadAllEvents()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Registration happens here, and unregistration in finish() or onDestroy(). The activity
        // keeps receiving events until either runs.
        EventBus.getDefault().register(this)
        binding.rv.layoutManager=LinearLayoutManager(this)
        var adapter = EventAdapter()
        binding.rv.adapter = adapter
        // The adapter's list is replaced wholesale and fully redrawn, with no per-item diff;
        // llEmpty is visible only when the list has no events.
        viewModel.allList.observe(this){

            adapter.list = it
            adapter.notifyDataSetChanged()
            if(it.isNotEmpty()){
                binding.llEmpty.visibility = View.GONE
            }else{
                binding.llEmpty.visibility = View.VISIBLE
            }

        }
        binding.tvBack.setOnClickListener {
            finish()
        }
        // This is the first load; later loads come only from the EventBus subscribers.
        viewModel.loadAllEvents()
    }

    override fun finish() {
        EventBus.getDefault().unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object{
        /**
         * Starts the screen with no extras, since the list is read from the database.
         */
        fun start(context: Context){
            var intent = Intent(context,EventListActivity::class.java)
            context.startActivity(intent)

        }
    }
}
