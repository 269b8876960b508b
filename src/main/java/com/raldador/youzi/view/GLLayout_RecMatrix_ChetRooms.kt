/*
 * Builds a vertical chat-room list panel, first filled from the ChetRoomsInfo stored in MMKV, then
 * refreshed from ChetRoomsInfo events on the RxBus. createLayout inflates the binding, creates the
 * adapter and opens the bus subscription. The event callback reads both bind and chetRoomsAdapter,
 * so it relies on createLayout having set them. An event is applied only when
 * GLLayout_Baase.isVisibleLocal, called with 0.9f, accepts the list; otherwise it is dropped, not
 * queued.
 */
package com.raldador.youzi.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.youzi.bean.ChetRoomsInfo
import com.raldador.youzi.databinding.LayoutLeftMatrixChetRoomsBinding
import com.raldador.youzi.util.RxBus
import com.tencent.mmkv.MMKV
import rx.Subscription

class GLLayout_RecMatrix_ChetRooms {
    lateinit var bind: LayoutLeftMatrixChetRoomsBinding
    private lateinit var chetRoomsAdapter: GLLayout_Chat_Rooms.ChetRoomsAdapter
    private var subscription: Subscription? = null

    fun createLayout(context: Context): View {
        val info = MMKV.defaultMMKV()
            .decodeParcelable("ChetRoomsInfo", ChetRoomsInfo::class.java)


        // 聊天
        bind = LayoutLeftMatrixChetRoomsBinding.inflate(LayoutInflater.from(context))
        bind.recycleViewChetRooms.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        chetRoomsAdapter = GLLayout_Chat_Rooms.ChetRoomsAdapter(context, info)
        bind.recycleViewChetRooms.adapter = chetRoomsAdapter

        // Kept so onDestroy can end it.
        subscription = RxBus.getDefault()
            .toObservable(ChetRoomsInfo::class.java)
            .subscribe {
                //当前聊天室列表是否可见
                if (GLLayout_Baase.isVisibleLocal(bind.recycleViewChetRooms, 0.9f))
                    chetRoomsAdapter!!.notifyDataSetChanged(it)
            }


        return bind.root
    }

    fun onResume() {
    }

    /** Ends the room-list subscription, so the bus no longer holds this panel and its screen. */
    fun onDestroy() {
        subscription?.unsubscribe()
    }
}
