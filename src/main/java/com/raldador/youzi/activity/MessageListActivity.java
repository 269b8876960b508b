/*
 * Shows the user's message inbox, kept in MMKV as a parcelable list and merged with new messages
 * fetched from the server. initViewBefore loads the cached list and prunes old entries when more
 * than a week has passed since the last prune. It then requests messages after the stored
 * maxMessageId, puts the response in front of the cache, writes it back and refreshes the adapter.
 * The inner adapter reads the activity's mMsgList directly; on tap it marks an item read, saves
 * the list and opens a screen chosen by the message type.
 */
package com.raldador.youzi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.MsgList;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.Map;

public class MessageListActivity extends BaseActivity {

    /**
     * Passed to MsgList.removeOldMsg; this is separate from the one-week interval that decides how
     * often pruning runs.
     */
    private static final int DAY_REMOVE_OLD_MESSAGE = 7;
    private RecyclerView messageRecyclerView;
    private MessageAdapter mAdapter;
    /**
     * Shared inbox state: loaded from MMKV, extended by server results, and read by the adapter
     * for every count and bind.
     */
    private MsgList mMsgList;

    @Override
    public void initViewBefore() {
        // Order matters: the cache must be loaded before pruning and before the network merge,
        // which puts new items in front of it.
        getLocalMessage();
        deleteOldMessage();
        getMessageList();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText("我的消息");
        messageRecyclerView = findViewById(R.id.messageRecyclerView);
        mAdapter = new MessageAdapter(this);
        messageRecyclerView.setAdapter(mAdapter);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    private void getLocalMessage() {
        mMsgList = MMKV.defaultMMKV().decodeParcelable("msgList", MsgList.class);
    }

    private void deleteOldMessage() {
        long lastDelMessageTime = MMKV.defaultMMKV().decodeLong("deleteTime", 0L);
        long currentTime = System.currentTimeMillis();
        // One week in milliseconds is 604 800 000, which fits in int before widening to long.
        long week = 7 * 24 * 60 * 60 * 1000;
        // With no stored deleteTime, the default 0 makes the difference the full current time, so
        // the first run prunes whenever a cached list exists. deleteTime is written only when a
        // list was actually pruned.
        if (currentTime - lastDelMessageTime > week) {
            if (mMsgList != null) {
                mMsgList.removeOldMsg(DAY_REMOVE_OLD_MESSAGE);
                MMKV.defaultMMKV().encode("deleteTime", currentTime);
            }
        }
    }

    private void getMessageList() {
        // The server is asked only for messages after this id; 0 is used when nothing is stored
        // yet.
        long maxMessageId = MMKV.defaultMMKV().decodeLong("maxMessageId", 0L);
        HttpMethods.getInstance(4).getMsgList(maxMessageId, new ProgressSubscriber<>(this, new SubscriberOnNextListener<MsgList>() {

            @Override
            public void onNext(MsgList msgList) {
                if (msgList != null && msgList.getList() != null) {
                    Util.updateCommon(msgList.getCommonDTO(), MessageListActivity.this);
                    // With no usable cache, a fresh list is built from the response. Otherwise new
                    // messages are inserted at index 0, so they come before older ones.
                    if (mMsgList == null || mMsgList.getList() == null) {
                        mMsgList = new MsgList();
                        mMsgList.setCommonDTO(msgList.getCommonDTO());
                        mMsgList.setList(msgList.getList());
                    } else {
                        mMsgList.setCommonDTO(msgList.getCommonDTO());
                        mMsgList.getList().addAll(0, msgList.getList());
                    }
                    MMKV.defaultMMKV().encode("msgList", mMsgList);
                    // The response's maxMessageId becomes the next request's starting point. A
                    // missing commonDTO stores 0, the same value as a first launch.
                    MMKV.defaultMMKV().encode("maxMessageId", msgList.getCommonDTO() == null ? 0 : msgList.getCommonDTO().getMaxMessageId());
                    MMKV.defaultMMKV().encode("hasNewMessage", false);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

        final Context mContext;

        public MessageAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public MessageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageAdapter.MyViewHolder holder, int position) {
            // Leaves the row as inflated when the list is null or shorter than the requested
            // position.
            if (mMsgList == null || mMsgList.getList() == null || mMsgList.getList().size() <= position) {
                return;
            }
            MsgList.Msg msg = mMsgList.getList().get(position);
            if (!msg.isRead()) {
                holder.isNewMessage.setVisibility(View.VISIBLE);
            } else {
                holder.isNewMessage.setVisibility(View.GONE);
            }
            String time = Util.getDifferentDate(msg.getCreateDt());
            holder.timeText.setText(time);
            holder.titleText.setText(msg.getTitle());
            holder.contentText.setText(msg.getIntro());
            // The read flag is set and saved before navigation, so the unread dot stays hidden
            // after the list is reloaded from MMKV.
            holder.itemView.setOnClickListener(v -> {
                if (!msg.isRead()) {
                    msg.setRead(true);
                    MMKV.defaultMMKV().encode("msgList", mMsgList);
                    // Uses the holder's current position rather than the captured bind position,
                    // which can be out of date after the list changes.
                    notifyItemChanged(holder.getAbsoluteAdapterPosition());
                }
                gotoActivity(msg);
            });
        }

        private void gotoActivity(MsgList.Msg msg) {
            Gson gson = new Gson();
            // Type 0 opens the details screen with the whole Msg as an extra. Type 1 opens
            // DebrisActivity only for businessType 1. Type 2 opens a web page, and any other type
            // does nothing.
            if (msg.getType() == 0) {//留言消息
                Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                intent.putExtra("msg", msg);
                mContext.startActivity(intent);
            } else if (msg.getType() == 1) {//功能消息
                if (msg.getBusinessType() == 1) {//如果是碎片功能消息，跳转到碎片页面
                    Intent intent = new Intent(mContext, DebrisActivity.class);
                    mContext.startActivity(intent);
                }
            } else if (msg.getType() == 2) {//网页消息
                // businessParams is parsed as a flat string-to-string JSON map. A null result
                // leaves url null, which is still passed to WebComActivity.
                Map<String, String> params = gson.fromJson(msg.getBusinessParams(), new TypeToken<Map<String, String>>() {
                }.getType());
                String url = null;
                if (params != null) {
                    url = params.get("url");
                }
                Intent intent = new Intent(mContext, WebComActivity.class);
                intent.putExtra(WebComActivity.PageUrl, url);
                mContext.startActivity(intent);
            }

        }

        @Override
        public int getItemCount() {
            return mMsgList == null || mMsgList.getList() == null ? 0 : mMsgList.getList().size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView messageImg;
            private ImageView isNewMessage;
            private TextView timeText;
            private TextView titleText;
            private TextView contentText;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                messageImg = itemView.findViewById(R.id.messageImg);
                isNewMessage = itemView.findViewById(R.id.isNewMessage);
                timeText = itemView.findViewById(R.id.timeText);
                // Placeholder only; onBindViewHolder overwrites it with the relative creation
                // time.
                timeText.setText("游戏时长");
                titleText = itemView.findViewById(R.id.titleText);
                contentText = itemView.findViewById(R.id.contentText);
            }
        }
    }
}
