/*
 * Builds the top bar of the home page: a message button, a search button, a currency label that
 * opens the shop, and a horizontal strip of recently played games with a pulsing hint hand.
 * createLayout wires the views, attaches a GameAdapter over the plate and registers one local
 * receiver for two actions. The recent-play refresh action reloads the plate through
 * refreshRecentPlayGameData, and the currency refresh action reads the stored account again
 * through refreshAccount. MMKV flags decide whether the new-message dot and the hint are shown,
 * and tapping a game sets the hint flag, starts the game and sends two reports. onDestroy must be
 * called to unregister the receiver.
 */
package com.raldador.youzi.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.raldador.youzi.activity.MessageListActivity;
import com.raldador.youzi.activity.SearchActivity;
import com.raldador.youzi.activity.ShoppingActivity;
import com.raldador.youzi.bean.Account;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GLLayout_SingleLine_4_Big extends GLLayout_Baase {

    Context context;
    RecyclerView recyclerView;

    /**
     * Replaces the plate through refreshPlate, then hands the inherited plate field to the
     * adapter. With no games the strip collapses and the low background is used; otherwise the
     * strip returns and the hint is checked again.
     */
    public void refreshRecentPlayGameData(Plate recentPlate) {
        super.refreshPlate(recentPlate);
        gameAdapter.refreshData(plate);
        if (plate.getGames().size() <= 0) {
            //没有最近玩的游戏则隐藏
            recentPlayCont.setVisibility(View.GONE);
            inflateView.setBackgroundResource(R.mipmap.bg_tittlebar_low);
        } else {
            inflateView.setBackgroundResource(R.mipmap.bg_tittlebar);
            recentPlayCont.setVisibility(View.VISIBLE);
            showOrHidePopTipClickHand();
        }
    }

    public void refreshAccount() {
        // Reads the account stored under the account key; with no stored account the label shows
        // 0.
        Account account = MMKV.defaultMMKV().decodeParcelable("account", Account.class);
        if (account != null) {
            withdrawText.setText(account.getCurrency().toString());
        } else {
            withdrawText.setText("0");
        }
    }

    /**
     * Registered in createLayout and unregistered only by onDestroy.
     */
    private BroadcastReceiver mReceiver;
    GameAdapter gameAdapter;
    View inflateView;
    ImageView isNewMessage;
    ImageView ivLogo;
    LinearLayout recentPlayCont;
    TextView withdrawText;
    ImageView ivPopTipHand;
    public GLLayout_SingleLine_4_Big(Context context, Plate plate) {
        super(context, plate);
    }

    @Override
    void createLayout(Context context, Plate plate) {
        this.context = context;
        inflateView = View.inflate(context, R.layout.layout_plate_singleline_4_big, null);
        isNewMessage = inflateView.findViewById(R.id.isNewMessage);
        ivLogo = inflateView.findViewById(R.id.ivLogo);
        ivLogo.setImageResource(R.mipmap.icon_recent_play);
        inflateView.findViewById(R.id.btMessage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageListActivity.class);
                context.startActivity(intent);
            }
        });

        inflateView.findViewById(R.id.btSearch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });

        withdrawText = inflateView.findViewById(R.id.withdrawText);
        // When the stored isXW flag is true the currency label is hidden; with no stored value it
        // is shown.
        boolean isXW = MMKV.defaultMMKV().decodeBool("isXW", false);
        withdrawText.setVisibility(isXW ? View.GONE : View.VISIBLE);
        withdrawText.setOnClickListener(view -> {
            Intent intent = new Intent(context, ShoppingActivity.class);
            context.startActivity(intent);
        });
        ivPopTipHand = inflateView.findViewById(R.id.ivPopTipHand);
        recentPlayCont = inflateView.findViewById(R.id.recentPlayCont);
        // Same rule as refreshRecentPlayGameData: no games means a hidden strip and the low
        // background. The games list must be non-null here.
        if (plate.getGames().size() <= 0) {
            //没有最近玩的游戏则隐藏
            recentPlayCont.setVisibility(View.GONE);
            inflateView.setBackgroundResource(R.mipmap.bg_tittlebar_low);
        } else {
            inflateView.setBackgroundResource(R.mipmap.bg_tittlebar);
            recentPlayCont.setVisibility(View.VISIBLE);
        }

        recyclerView = inflateView.findViewById(R.id.recyclerView);
        //设置填充每个item项的填充方式
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        gameAdapter = new GameAdapter(plate);
        recyclerView.setAdapter(gameAdapter);

        // Called after the adapter exists, because it reads gameAdapter.getItemCount().
        showOrHidePopTipClickHand();
        addView(inflateView);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(MainActivity.ActionRefreshRecentPlayGameData);
        // Both actions share one receiver, and onReceive dispatches on the action name.
        filter.addAction("com.raldador.youzi.action.RefreshCurrencyData");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(MainActivity.ActionRefreshRecentPlayGameData)) {
                    refreshRecentPlayGameData(Util.getRecentPlayPlat(context));
                } else if (intent.getAction().equals("com.raldador.youzi.action.RefreshCurrencyData")) {
                    refreshAccount();
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, filter);

        if (MMKV.defaultMMKV().decodeBool("hasNewMessage", false)) {
            isNewMessage.setVisibility(View.VISIBLE);
        } else {
            isNewMessage.setVisibility(View.GONE);
        }
        // Fills the currency label from storage before any refresh broadcast arrives.
        refreshAccount();
        // onResume repeats the new-message check, so creation and resume use the same code.
        onResume();
    }

    /**
     * Shows the new-message dot while the stored hasNewMessage flag is true.
     */
    public void onResume() {
        if (MMKV.defaultMMKV().decodeBool("hasNewMessage", false)) {
            isNewMessage.setVisibility(View.VISIBLE);
        } else {
            isNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        try {
            // Returns null unless isVisibleLocal accepts this bar at a 0.2 ratio, and also returns
            // null if anything throws.
            if (isVisibleLocal(this, 0.2f)) {//曝光且可视
                Util.d("GLLayout_Baase", "exposureAndUpload plate name: " + plate.getName());

                HashMap<Long, List<Integer>> hashMap = new HashMap<>();
                List<Integer> gameIds = new ArrayList<>();
                //查找可视的位置
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only the first indexNum games are checked. For example, 10 games with indexNum 6
                // checks positions 0 to 5, and each one counts if isVisibleLocal accepts its view
                // at a 0.3 ratio.
                int size = Math.min(plate.getGames().size(), plate.getIndexNum());
                for (int i = 0; i < size; i++) {
                    if (isVisibleLocal(layoutManager.findViewByPosition(i), 0.3f)) {//item曝光可视
                        Util.d("GLLayout_Baase", "exposureAndUpload: " + i + " 可视");
                        gameIds.add(plate.getGames().get(i).getGameId());
                    }
                }
                // When the bar is visible but no game is, an empty map is returned, not null.
                if (gameIds.size() > 0) {
                    hashMap.put(plate.getId(), gameIds);
                }
                return hashMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Nothing else in this class unregisters mReceiver, so this must run when the bar is
     * discarded.
     */
    public void onDestroy() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
        }
    }

    /**
     * 展示或隐藏 点击手势
     */
    public void showOrHidePopTipClickHand() {
        // The hint needs at least one game and the tip_click_recent_done flag unset. Tapping a
        // game sets the flag, so after the first tap the hint stays hidden.
        if (gameAdapter.getItemCount() > 0 && !MMKV.defaultMMKV().decodeBool("tip_click_recent_done", false)) {
            //存在可点击的游戏并且没有点击过
            ivPopTipHand.setVisibility(View.VISIBLE);
            // Both axes scale from 1.0 to 1.6 to 1.3 and back to 1.0 over 1400 ms and repeat 1000
            // times. One start therefore runs about 1400 ms × 1001, roughly 23 minutes.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivPopTipHand, "scaleX", 1.0f, 1.6f, 1.3f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivPopTipHand, "scaleY", 1.0f, 1.6f, 1.3f, 1.0f);
            //设置动画播放时长
            animatorX.setDuration(1400);
            //设置动画播放次数
            animatorX.setRepeatCount(1000);
            animatorY.setDuration(1400);
            animatorY.setRepeatCount(1000);

            //设置播放顺序
            AnimatorSet tipAnimatorSet = new AnimatorSet();
            tipAnimatorSet.playTogether(animatorX, animatorY);
            //开始播放
            tipAnimatorSet.start();
        } else {
            //不存在可点击的游戏
            ivPopTipHand.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most 15 games from the front of the plate; refreshData swaps the plate and rebinds
     * every row.
     */
    class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyViewHolder> {
        Plate plate;

        public void refreshData(Plate plate) {
            this.plate = plate;
            notifyDataSetChanged();
        }

        public GameAdapter(Plate plate) {
            this.plate = plate;
        }

        @Override
        public int getItemCount() {
            // The count is the smallest of list size, indexNum and 15. For example, 20 games with
            // indexNum 18 give 15, and 8 games with indexNum 18 give 8.
            return Math.min(Math.min(plate.getGames().size(), plate.getIndexNum()), 15);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_plate_singleline_4_big, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Util.glideLoadImage(context, plate.getGames().get(position).getGame().getRoundIcon(), holder.appIcon);
            holder.appName.setText(plate.getGames().get(position).getGame().getName());

            // The flag is stored before showOrHidePopTipClickHand runs, so that call hides the
            // hint.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MMKV.defaultMMKV().encode("tip_click_recent_done", true);
                    showOrHidePopTipClickHand();
                    Util.startGame(context, -1, plate.getGames().get(position));
                    //上报
                    operationReport(context, "expo", String.valueOf(plate.getId()), null);
                    operationReport(context, "exgo", String.valueOf(plate.getId()), String.valueOf(plate.getGames().get(position).getGameId()));
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            TextView appName;
            /**
             * adText gets a fixed caption once, when the holder is created.
             */
            TextView adText;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                adText = itemView.findViewById(R.id.adText);
                adText.setText("玩游戏领");
                appIcon = itemView.findViewById(R.id.appImage);
                appName = itemView.findViewById(R.id.appName);
            }
        }
    }
}
