package com.raldador.youzi.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.activity.MainActivity;
import com.raldador.youzi.activity.MoreInfoActivity;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.util.Util;

/**
 * 主页的发现页板块：视频列表，头部是最近玩过的游戏（“我的游戏”打开该板块的更多页）。
 */
public class GLLayout_Vertical_VideoList_InWeb extends GLLayout_Vertical_VideoList {

    private BroadcastReceiver recentReceiver;
    private boolean recentReceiverRegistered;

    public GLLayout_Vertical_VideoList_InWeb(Context context, PlateVideo plateVideo) {
        super(context, plateVideo);
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_plate_vertical_video_list_inweb;
    }

    /**
     * 自动播放第一个视频（第0项是排行卡片）。
     */
    public void watchpos1video() {
        playVideoByPosition(1);
    }

    /**
     * 在列表头部加入最近玩过的游戏一行。
     */
    public void addRecentPlayPlateView() {
        View recentView = View.inflate(context, R.layout.layout_plate_singleline_inweb, null);
        recentView.findViewById(R.id.btMyGame_exitgame).setOnClickListener(v -> {
            Intent intent = new Intent(context, MoreInfoActivity.class);
            intent.putExtra("plate", Util.getRecentPlayPlat(context));
            context.startActivity(intent);
        });
        RecyclerView recentList = recentView.findViewById(R.id.recyclerView_exitgame);
        recentList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RecentAdapter recentAdapter = new RecentAdapter(Util.getRecentPlayPlat(context));
        recentList.setAdapter(recentAdapter);
        LinearLayout findHeadLayout = findViewById(R.id.findHeadLayout);
        findHeadLayout.addView(recentView);
        // Util.startGame tells of each game played, so the row follows.
        unregisterRecentReceiver();
        recentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                recentAdapter.plate = Util.getRecentPlayPlat(context);
                recentAdapter.notifyDataSetChanged();
            }
        };
        registerRecentReceiver();
    }

    private void registerRecentReceiver() {
        if (recentReceiver != null && !recentReceiverRegistered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(recentReceiver,
                    new IntentFilter(MainActivity.ActionRefreshRecentPlayGameData));
            recentReceiverRegistered = true;
        }
    }

    private void unregisterRecentReceiver() {
        if (recentReceiverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(recentReceiver);
            recentReceiverRegistered = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerRecentReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterRecentReceiver();
        super.onDetachedFromWindow();
    }

    class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.MyViewHolder> {
        Plate plate;

        RecentAdapter(Plate plate) {
            this.plate = plate;
        }

        @Override
        public int getItemCount() {
            return plate.getGames() == null ? 0 : plate.getGames().size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plate_singleline_4_big, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Game game = plate.getGames().get(position);
            Util.glideLoadImage(context, game.getGame().getRoundIcon(), holder.appIcon);
            holder.appName.setText(game.getGame().getName());
            holder.itemView.setOnClickListener(v -> Util.startGame(context, -1, game));
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            TextView appName;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.findViewById(R.id.adText).setVisibility(View.GONE);
                appIcon = itemView.findViewById(R.id.appImage);
                appName = itemView.findViewById(R.id.appName);
            }
        }
    }
}
