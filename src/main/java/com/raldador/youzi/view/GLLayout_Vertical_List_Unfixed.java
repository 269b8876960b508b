package com.raldador.youzi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 纵向列表，条数不固定：一个板块的全部游戏。
 */
public class GLLayout_Vertical_List_Unfixed extends GLLayout_Baase {
    Context context;
    RecyclerView recyclerView;

    public GLLayout_Vertical_List_Unfixed(Context context, Plate plate) {
        super(context, plate);
    }

    @Override
    void createLayout(Context context, Plate plate) {
        this.context = context;
        View inflateView = View.inflate(context, R.layout.layout_a_plate_base_view, null);
        inflateView.findViewById(R.id.moduleTitleLayout).setVisibility(View.GONE);
        boolean empty = plate == null || plate.getGames() == null || plate.getGames().isEmpty();
        inflateView.findViewById(R.id.noRecord).setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView = inflateView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new GameAdapter());
        addView(inflateView);
    }

    /**
     * Games whose row is at least half on screen, under the plate id.
     */
    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        if (plate == null || plate.getGames() == null || !isVisibleLocal(this, 0.2f)) {
            return null;
        }
        HashMap<Long, List<Integer>> hashMap = new HashMap<>();
        List<Integer> gameIds = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        for (int i = 0; i < plate.getGames().size(); i++) {
            if (isVisibleLocal(layoutManager.findViewByPosition(i), 0.5f)) {
                gameIds.add(plate.getGames().get(i).getGameId());
            }
        }
        if (gameIds.size() > 0) {
            hashMap.put(plate.getId(), gameIds);
        }
        return hashMap;
    }

    class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyViewHolder> {

        @Override
        public int getItemCount() {
            return plate == null || plate.getGames() == null ? 0 : plate.getGames().size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vertical_list_unfixed, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Game game = plate.getGames().get(position);
            Util.glideLoadImage(context, game.getGame().getRoundIcon(), holder.appIcon);
            holder.appName.setText(game.getGame().getName());
            holder.appPlayButton.setOnClickListener(v -> {
                Util.startGame(context, -1, game);
                operationReport(context, "exgo", String.valueOf(plate.getId()), String.valueOf(game.getGameId()));
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            TextView appName;
            TextView appPlayButton;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.appImage);
                appName = itemView.findViewById(R.id.appName);
                appPlayButton = itemView.findViewById(R.id.appPlayButton);
                appPlayButton.setText("秒玩");
            }
        }
    }
}
