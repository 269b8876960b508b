/*
 * Shows a user's intimacy entries in a RecyclerView, where each entry is either a filled slot with
 * background and head images, nickname, relationship type and a status label, or an empty
 * invitation slot. The host must call setDid with the profile owner's id before rows are bound. It
 * can then swap the data with addNewData and change the userSwitch flag with setUserSwitch. During
 * binding, did is compared with the current user's id and with the stored "umid" value to tell the
 * viewer's own profile from another's, which picks the status labels and whether taps open
 * MyIntimacyActivity.
 */
package com.raldador.youzi.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldador.youzi.MyApplication
import com.raldador.youzi.R
import com.raldador.youzi.activity.ChatDetailActivity
import com.raldador.youzi.activity.MyIntimacyActivity
import com.raldador.youzi.activity.PlayerInfoActivity
import com.raldador.youzi.bean.ChetRoomsIdMap
import com.raldador.youzi.bean.PlayerInfo
import com.raldador.youzi.util.CloseUtil
import com.raldador.youzi.util.Util
import com.tencent.mmkv.MMKV

/**
 * 我的亲密度头布局
 *
 */
class IntimacyHeadAdapter(
    private val mContext: Context,
    private var userSwitch: Boolean,
    private var closes: MutableList<PlayerInfo.ClosesBrean> = ArrayList()
) :
    RecyclerView.Adapter<IntimacyHeadAdapter.MyViewHolder>() {
    /**
     * Profile owner's id. It is lateinit, so binding any entry with a head, or tapping an
     * invitation slot while userSwitch is false, throws UninitializedPropertyAccessException if
     * setDid has not been called.
     */
    private lateinit var did:String

    /**
     * Only stores the value; the invitation click listener reads the field when it fires, so no
     * rebind is needed.
     */
    fun setUserSwitch(userSwitch : Boolean){
        this.userSwitch = userSwitch
    }

    fun setDid(did:String){
        this.did = did
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    fun addNewData(closes: MutableList<PlayerInfo.ClosesBrean>) {
        this.closes = closes
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_intimacy_head,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions at or past the list end are left unbound.
        if(closes.size > position) {
            // A null head marks an empty slot: the invitation overlay is shown and the detail
            // binding below is skipped.
            holder.fl_invitation.visibility = if(closes[position].head == null){View.VISIBLE}else{View.GONE}
            if(closes[position].head != null) {
                Util.glideLoadImage(
                    mContext,
                    closes[position].typeSquare,
                    holder.image_intimacy_bg
                )

                Util.glideLoadImage(
                    mContext,
                    closes[position].head,
                    holder.image_head
                )

                holder.text_name.text = closes[position].nickName
                holder.text_name.isSelected = true
                holder.stroke_text_view.text = closes[position].typeName

                // state picks the label; any value other than 0, 1 or 2 leaves textView3
                // unchanged.
                when (closes[position].state) {
                    0 -> {
                        // The profile counts as someone else's only when did differs from both
                        // MyApplication.getDID() and the "umid" string in default MMKV. Here state
                        // 0 reads 申请中 when closeDid is the viewer and 待处理 otherwise; on the
                        // viewer's own profile it always reads 待处理.
                        if(did != MyApplication.getDID() && did != MMKV.defaultMMKV().decodeString("umid", "")) {//待处理或申请中
                            holder.textView3.text =
                                if (closes[position].closeDid != MyApplication.getDID() && closes[position].closeDid != MMKV.defaultMMKV().decodeString("umid", "")) {
                                    "待处理"
                                } else {
                                    "申请中"
                                }
                        }else{
                            holder.textView3.text =
                                "待处理"
                        }
                    }
                    1 -> {
                        // On another user's profile both branches give 待处理; on the viewer's own
                        // profile state 1 reads 申请中.
                        if(did != MyApplication.getDID() && did != MMKV.defaultMMKV().decodeString("umid", "")) {
                            holder.textView3.text =
                                if (closes[position].closeDid != MyApplication.getDID() && closes[position].closeDid != MMKV.defaultMMKV().decodeString("umid", "")) {
                                    "待处理"
                                } else {
                                    "待处理"
                                }
                        }else{
                            holder.textView3.text =
                                "申请中"
                        }
                    }
                    2 -> {
                        // Shows the day count with 天 appended, e.g. days 12 becomes "12天".
                        holder.textView3.text = closes[position].days.toString() + "天"
                    }
                }

                // Opens the full intimacy list only on the viewer's own profile; on another
                // profile the tap does nothing.
                holder.textLayout.setOnClickListener {
                    if(!(did != MyApplication.getDID() && did != MMKV.defaultMMKV().decodeString("umid", ""))) {
                        mContext.startActivity(Intent(mContext, MyIntimacyActivity::class.java))
                    }
                }

                //绑定头像的点击事件，点击查看他人信息
                holder.image_head.setOnClickListener {
                    // Opens the partner's info page, passing closeDid under the "playerId" extra.
                    val intent = Intent(mContext, PlayerInfoActivity::class.java)
                    intent.putExtra(
                        "playerId",
                        closes[position].closeDid
                    )
                    mContext.startActivity(intent)
                }

            }

            // Attached on every row, but the overlay is visible only for entries without a head.
            holder.fl_invitation.setOnClickListener {
                // With userSwitch true the close-chat room opens at once; otherwise CloseUtil
                // first builds a relationship and the room opens only from onBuildSuccess.
                if (userSwitch) {
                    // Room info is looked up by the close-chat room type and passed to
                    // ChatDetailActivity under the "ChatRootsBean" extra.
                    val roomInfoByRoomType = ChetRoomsIdMap.getRoomInfoByRoomType(
                        ChatDetailActivity.TYPE_CLOSE_CHAT_ROOM
                    )
                    val intent = Intent(mContext, ChatDetailActivity::class.java)
                    intent.putExtra(
                        "ChatRootsBean",
                        roomInfoByRoomType
                    )
                    mContext.startActivity(intent)
                }else{
                    val util = CloseUtil(object : CloseUtil.UpdateCLoseListener {
                        override fun onBuildSuccess() {
                            super.onBuildSuccess()
                            val roomInfoByRoomType = ChetRoomsIdMap.getRoomInfoByRoomType(
                                ChatDetailActivity.TYPE_CLOSE_CHAT_ROOM
                            )
                            val intent = Intent(mContext, ChatDetailActivity::class.java)
                            intent.putExtra(
                                "ChatRootsBean",
                                roomInfoByRoomType
                            )
                            mContext.startActivity(intent)
                        }

                        // The remaining callbacks only defer to the interface's default
                        // implementations.
                        override fun onAgreeSuccess() {
                            super.onAgreeSuccess()
                        }

                        override fun onRelieveSuccess() {
                            super.onRelieveSuccess()
                        }

                        override fun onCancelSuccess() {
                            super.onCancelSuccess()
                        }

                        override fun onRefuseSuccess() {
                            super.onRefuseSuccess()
                        }

                    })
                    // Starts the build with the profile owner's did; the outcome comes back
                    // through the listener above.
                    util.buildCloseRelationship(mContext,did)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        // Counts every entry, empty invitation slots included.
        return closes.size
    }

    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val fl_invitation: FrameLayout = itemView.findViewById(R.id.fl_invitation)
        val image_intimacy_bg: ImageView = itemView.findViewById(R.id.image_intimacy_bg)
        val image_head: ImageView = itemView.findViewById(R.id.image_head)
        val textLayout: LinearLayout = itemView.findViewById(R.id.textLayout)
        val text_name: TextView = itemView.findViewById(R.id.text_name)
        val textView3: TextView = itemView.findViewById(R.id.textView3)
        val stroke_text_view: TextView = itemView.findViewById(R.id.stroke_text_view)
    }

}
