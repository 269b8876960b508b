package com.raldador.youzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.databinding.LayoutRecMatrixBackBinding;
import com.raldador.youzi.util.Configs;
import com.raldador.youzi.util.Util;

import java.util.HashMap;
import java.util.List;

/**
 * 退出游戏时的推荐（竖屏）：板块里的三个游戏，点图标或开始就玩，换一批轮到后三个。
 */
public class GLLayout_RecMatrix_Back_Ver extends GLLayout_Baase {
    static final String[] LABELS = {"", "新游", "创意", "热门"};
    LayoutRecMatrixBackBinding bind;
    int offset;

    public GLLayout_RecMatrix_Back_Ver(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    void createLayout(Context context) {
        bind = LayoutRecMatrixBackBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        return null;
    }

    /** 换上新板块并从头显示 */
    @Override
    public void refreshPlate(Plate plate1) {
        super.refreshPlate(plate1);
        offset = 0;
        showGames();
    }

    /** 换一批 */
    public void changeGames() {
        offset += 3;
        showGames();
    }

    void showGames() {
        List<Game> games = plate == null ? null : plate.getGames();
        showGame(games, 0, bind.app1Icon, bind.app1Name, bind.app1Class, bind.app1PlayButton, bind.app1Bg);
        showGame(games, 1, bind.app2Icon, bind.app2Name, bind.app2Class, bind.app2PlayButton, bind.app2Bg);
        showGame(games, 2, bind.app3Icon, bind.app3Name, bind.app3Class, bind.app3PlayButton, bind.app3Bg);
    }

    void showGame(List<Game> games, int slot, ImageView icon, TextView name, TextView label, TextView play, View bg) {
        // 游戏不足三个时多出的位置隐藏
        int visibility = games == null || slot >= games.size() ? GONE : VISIBLE;
        for (View v : new View[]{icon, name, label, play, bg}) {
            v.setVisibility(visibility);
        }
        if (visibility == GONE) {
            return;
        }
        Game game = games.get((offset + slot) % games.size());
        Util.glideLoadImage(getContext(), game.getGame().getRoundIcon(), icon);
        name.setText(game.getGame().getName());
        label.setText(game.getLabel() >= 0 && game.getLabel() < LABELS.length ? LABELS[game.getLabel()] : "");
        play.setText("开始玩");
        OnClickListener start = v -> {
            operationReport(getContext(), "expo", Configs.PLATE_ID_RecBack, String.valueOf(game.getGameId()));
            Util.startGame(getContext(), -1, game);
        };
        icon.setOnClickListener(start);
        play.setOnClickListener(start);
    }
}
