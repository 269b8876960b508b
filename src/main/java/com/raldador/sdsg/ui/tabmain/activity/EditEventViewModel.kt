/*
 * Validates and saves or deletes one event for an edit screen. Observers of result get the saved
 * EventBean, and observers of deleteResult get a bean carrying only the deleted id. Empty input or
 * a failed database call ends in a toast instead, and then neither LiveData is set.
 */
package com.raldador.sdsg.ui.tabmain.activity

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.raldador.sdsg.data.DemoRepository
import com.raldador.sdsg.entity.EventBean
import com.raldador.sdsg.utils.DBRecordManger
import com.raldador.sdsg.utils.ToastUtil
import me.goldze.mvvmhabit.base.BaseViewModel

class EditEventViewModel(application: Application, model: DemoRepository) :
    BaseViewModel<DemoRepository>(application, model) {
    /**
     * Null for an event not yet stored; saveData then takes the new id from the insert's return
     * value.
     */
    var id: Int? = null
    var selectIconIndex: Int = 0;
    var content: String = ""
    var title: String = ""
    var date: ObservableField<String> = ObservableField()

    var result: MutableLiveData<EventBean> = MutableLiveData<EventBean>()

    var deleteResult: MutableLiveData<EventBean> = MutableLiveData<EventBean>()

    fun saveData() {
        // Title is checked before content, so when both are empty only the title toast shows.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(getApplication(), "请输入事件标题~")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getApplication(), "请输入事件内容~")
            return
        }
        val bean = EventBean()
        bean.id = id
        bean.title = title
        bean.icon = selectIconIndex
        bean.content = content
        bean.date = date.get()
        val res = DBRecordManger.insertOrUpdateEvent(bean)
        // Zero or a negative value from the database helper counts as failure.
        if (res > 0) {
            // A new row's id is the returned value; an update keeps the edited event's id (the
            // returned value is then the row count). The view model's own id field is left unchanged.
            bean.id = id ?: res.toInt()
            result.value = bean
        } else {
            ToastUtil.show(getApplication(), "保存失败请稍后再试~")
        }
    }

    fun deleteData() {
        val bean = EventBean()
        bean.id = id
        val res = DBRecordManger.deleteEvent(bean)
        if (res > 0) {
            deleteResult.value = bean
        } else {
            ToastUtil.show(getApplication(), "删除失败请稍后再试~")
        }
    }
}
