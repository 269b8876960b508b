/*
 * Shows a plate's recently played games as a single-column vertical list, with a no-record text
 * when there are none. createLayout inflates the shared plate view, hides its title row, attaches
 * a GameAdapter and registers a local broadcast receiver. When the recent-play refresh action
 * arrives, the receiver takes the list from the application object, stores it on mPlate, toggles
 * the empty text and rebinds the adapter. refreshRegistered tracks the registration so
 * onDetachedFromWindow and onAttachedToWindow can drop and restore it without registering twice.
 * Tapping a row or its play button starts that game.
 */
package com.raldador.youzi.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.R;
import com.raldador.youzi.activity.MainActivity;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.widget.ZoomButton;

import java.util.HashMap;
import java.util.List;

/**
 * 纵向的recyclerView
 */
public class GLLayout_Recent_Vertical extends GLLayout_Baase {

    Context context;
    RecyclerView recyclerView;
    Plate mPlate;
    /**
     * Kept together with refreshFilter so the same receiver can be registered again after a
     * detach.
     */
    BroadcastReceiver refreshReceiver;
    IntentFilter refreshFilter;
    /**
     * True while refreshReceiver is registered with LocalBroadcastManager; it prevents a second
     * registration and an unregister of a receiver that is not registered.
     */
    boolean refreshRegistered;

    /**
     * Returns null, so this list gives no exposure data.
     */
    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        return null;
    }

    public GLLayout_Recent_Vertical(Context context, Plate plate) {
        super(context, plate);
    }

    @Override
    void createLayout(Context context, Plate plate) {
        this.context = context;
        this.mPlate = plate;
        View inflateView = View.inflate(context, R.layout.layout_a_plate_base_view, null);
        inflateView.findViewById(R.id.moduleTitleLayout).setVisibility(View.GONE);
        TextView noRecord = inflateView.findViewById(R.id.noRecord);
        recyclerView = inflateView.findViewById(R.id.recyclerView);
        // A span count of 1 lays the games out as one vertical column.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        GameAdapter gameAdapter = new GameAdapter(context, plate);
        recyclerView.setAdapter(new GameAdapter(context, plate));
        // The adapter kept in gameAdapter is the one attached, so the receiver below updates
        // the list that is on screen.
        recyclerView.setAdapter(gameAdapter);

        // The empty text shows when the plate, its games list or its contents are missing; for
        // example, a plate with zero games shows noRecord over an empty list.
        if (plate == null || plate.getGames() == null || plate.getGames().size() <= 0) {
            noRecord.setVisibility(View.VISIBLE);
        } else {
            noRecord.setVisibility(View.GONE);
        }

        addView(inflateView);

        // Only the recent-play refresh action is listened for, and the filter is kept in
        // refreshFilter for onAttachedToWindow.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MainActivity.ActionRefreshRecentPlayGameData);
        refreshFilter = intentFilter;
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is compared here as well, although the filter admits only this
                // action.
                if (intent.getAction().equals(MainActivity.ActionRefreshRecentPlayGameData)) {
                    // The application context is cast to MyApplication, which holds the current
                    // recent-play list.
                    MyApplication myApplication = (MyApplication) context.getApplicationContext();
                    List<Game> gameList = myApplication.getGameListRecentPlay();
                    // mPlate is updated in place, so after setPlate the field and the adapter
                    // share one plate object.
                    mPlate.setGames(gameList);
                    if (gameList != null && gameList.size() > 0) {
                        noRecord.setVisibility(View.GONE);
                    } else {
                        noRecord.setVisibility(View.VISIBLE);
                    }

                    // notifyDataSetChanged rebinds every row, since the whole list may have been
                    // replaced.
                    gameAdapter.setPlate(mPlate);
                    gameAdapter.notifyDataSetChanged();
                }
            }
        };
        // Registration happens at creation, so broadcasts are received before the first attach.
        // Setting the flag stops onAttachedToWindow from registering the receiver a second time.
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, intentFilter);
        refreshRegistered = true;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag check skips the first attach, when the receiver is still registered from
        // createLayout. A later attach after a detach registers it again.
        if (refreshReceiver != null && !refreshRegistered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, refreshFilter);
            refreshRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops an off-screen list from reacting to refresh broadcasts.
        // Clearing the flag lets the next attach register again.
        if (refreshRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
            refreshRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Binds plate.getGames() to rows of item_recent_vertical_list. The plate can be swapped with
     * setPlate, after which the caller has to call notifyDataSetChanged.
     */
    class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyViewHolder> {
        final Context context;
        Plate plate;

        public GameAdapter(@NonNull Context context, Plate plate) {
            this.context = context;
            this.plate = plate;
        }

        public void setPlate(Plate plate) {
            this.plate = plate;
        }

        /**
         * Counts plate.getGames(), treating a null plate or games list as empty.
         */
        @Override
        public int getItemCount() {
            return plate == null || plate.getGames() == null ? 0 : plate.getGames().size();
        }

        @NonNull
        @Override
        public GameAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recent_vertical_list, parent, false);
            return new GameAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GameAdapter.MyViewHolder holder, int position) {
            // position is below getItemCount, so the plate and its games list are non-null here.
            Game game = plate.getGames().get(position);
            //加载游戏图标
            Util.glideLoadImage(context, game.getGame().getRoundIcon(), holder.appIcon);

            //游戏标签
            switch (game.getLabel()) {
                // Label codes 0 to 3 either hide the badge or show one of three images.
                case 0://空
                    holder.appLabel.setVisibility(View.GONE);
                    break;
                case 1://新
                    holder.appLabel.setVisibility(View.VISIBLE);
                    holder.appLabel.setImageResource(R.mipmap.label_new);
                    break;
                case 2://创意
                    holder.appLabel.setVisibility(View.VISIBLE);
                    holder.appLabel.setImageResource(R.mipmap.label_creativity);
                    break;
                case 3://热门
                    holder.appLabel.setVisibility(View.VISIBLE);
                    holder.appLabel.setImageResource(R.mipmap.label_hot);
                    break;
            }

            holder.appName.setText(game.getGame().getName());

            // Play time is shown in whole minutes, rounded up. For a value of 125, 125 / 60 = 2
            // and 125 % 60 = 5 > 0, so the text says 3; a value of 120 says 2.
            long recentPlayTime = game.getRecentPlayTime() / 60;
            if (game.getRecentPlayTime() % 60 > 0) {
                recentPlayTime += 1;
            }
            holder.playTime.setText("最近玩了" + (int) recentPlayTime + "分钟");

            // The row and its play button both start the same game, each passing -1 as the second
            // argument of Util.startGame.
            holder.itemContentLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.startGame(context,-1,game);
                }
            });
            holder.appPlayButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.startGame(context,-1,game);
                }
            });
        }

        /**
         * The row's views are looked up once, when the holder is created; the play button's text
         * is also set here, not on each bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            ImageView appLabel;
            TextView appName;
            TextView playTime;
            ZoomButton appPlayButton;
            RelativeLayout itemContentLayout;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.appImage);
                appLabel = itemView.findViewById(R.id.appLabel);
                appName = itemView.findViewById(R.id.appName);
                playTime = itemView.findViewById(R.id.playTime);
                appPlayButton = itemView.findViewById(R.id.appPlayButton);
                appPlayButton.setText("秒玩");
                itemContentLayout = itemView.findViewById(R.id.itemContentLayout);
            }
        }
    }
}
