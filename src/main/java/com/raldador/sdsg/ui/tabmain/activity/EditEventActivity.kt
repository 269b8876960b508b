/*
 * Lets the user create or edit one event. It reads an optional EventBean and a date string from
 * the launching Intent and copies them into EditEventViewModel and the input fields. It then keeps
 * the view model updated as the user types, picks a date or taps an icon. Save and delete only
 * call the view model. When its result or deleteResult emits, the screen posts the outcome on the
 * default EventBus, shows a toast and finishes. start() builds the Intent read here, so the extra
 * keys must match.
 */
package com.raldador.sdsg.ui.tabmain.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldador.mnsg.utils.DialogUtils
import com.raldador.sdsg.BR
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.MnsgActivityEditEventBinding
import com.raldador.sdsg.entity.ChangeEventBean
import com.raldador.sdsg.entity.DeleteEventBean
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.ui.tabmain.adapter.SelectIconAdapter
import com.raldador.sdsg.utils.DialogListener
import com.raldador.sdsg.utils.TimeUtils
import com.raldador.sdsg.utils.ToastUtil
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import me.goldze.mvvmhabit.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class EditEventActivity : BaseActivity<MnsgActivityEditEventBinding, EditEventViewModel>(),
    OnDateSetListener {

    /**
     * Null means create mode. Non-null holds the event being edited, and it also decides which
     * EventBus message is posted after saving.
     */
    var bean: EventBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mnsg_activity_edit_event
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Date string from the Intent; it is empty when the extra is missing.
     */
    var date: String = ""
    override fun initViewModel(): EditEventViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(EditEventViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        bean = intent.getParcelableExtra("bean")
        date = intent.getStringExtra("date") ?: ""
        if (bean != null) {
            viewModel.title = bean?.title ?: ""
            viewModel.id = bean?.id
            viewModel.date.set(bean?.date)
            viewModel.selectIconIndex = bean?.icon ?: 0
            viewModel.content = bean?.content ?: ""
            binding.editTitle.setText(bean?.title ?: "")
            binding.editContent.setText(bean?.content ?: "")
        } else {
            // A new event has nothing to delete, so the delete row is hidden.
            binding.rlDelete.visibility = View.GONE
        }
        // This runs after the bean branch, so the Intent's date always replaces any date copied
        // from the bean.
        viewModel.date.set(date)

        val now = System.currentTimeMillis()
        // The dialog is built once and reused on each tap; its callback is this activity's
        // onDateSet.
        val dialog = TimePickerDialog.Builder()
            .setType(Type.YEAR_MONTH_DAY)
            .setThemeColor(Color.parseColor("#72CA50"))
            .setCallBack(this)
            .setMinMillseconds(now - 365 * 50 * 24 * 60 * 60 * 1000L)
            .setMaxMillseconds(now + 365 * 50 * 24 * 60 * 60 * 1000L)
            .setTitleStringId("目标日")
            .build()
        binding.clDate.setOnClickListener {
            dialog.show(
                supportFragmentManager,
                "year_month_day"
            )
        }
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.ivDelete.setOnClickListener {
            // Deletion happens only after the user confirms. The screen closes later, when
            // deleteResult emits.
            DialogUtils.showDialog(this,
                "确认删除该数据吗",
                object : DialogListener {
                    override fun onConfirmClick() {
                        viewModel.deleteData()
                    }
                })
        }
        binding.ivSave.setOnClickListener {
            viewModel.saveData()
        }

        val adapter = SelectIconAdapter()
        adapter.model = 1
        binding.rv.layoutManager = GridLayoutManager(this, 6)
        binding.rv.adapter = adapter
        // Preselects the bean's icon in the grid; in create mode selectIndex is left untouched.
        bean?.icon?.let { adapter.selectIndex = it }
        adapter.onItemClickListener = object : SelectIconAdapter.OnItemClickListener {
            override fun onClick(index: Int) {
                // Stores the tapped index in the view model for saving, then redraws the grid.
                viewModel.selectIconIndex = index
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.result.observe(this) {
            // A new event is posted as is, while an edit is wrapped in ChangeEventBean so
            // listeners can tell the two apart.
            if (bean == null) {
                EventBus.getDefault().post(it)
            } else {
                EventBus.getDefault().post(ChangeEventBean().apply { eventBean = it })
            }
            ToastUtil.showShort(application, "保存成功")
            finish()
        }
        viewModel.deleteResult.observe(this) {
            EventBus.getDefault().post(DeleteEventBean().apply { eventBean = it })
            ToastUtil.showShort(application, "删除成功")
            finish()
        }
        // Only afterTextChanged does work, copying the full text into the view model after each
        // edit. The watchers are added after setText, so prefilling the fields does not fire them.
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.title = binding.editTitle.text.toString()
            }

        })
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.content = binding.editContent.text.toString()
            }

        })
    }

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        // The picker passes the chosen time in milliseconds, and TimeUtils turns it into the date
        // string the view model holds.
        viewModel.date.set(TimeUtils.formatMsToDateString(millseconds))
    }

    companion object {
        fun start(context: Context, date: String, bean: EventBean? = null) {
            val intent = Intent(context, EditEventActivity::class.java)
            // The bean extra is added only when editing, which is how initViewObservable detects
            // create mode.
            if (bean != null) {
                intent.putExtra("bean", bean)
            }
            intent.putExtra("date", date)
            context.startActivity(intent)
        }
    }
}
