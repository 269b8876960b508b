/*
 * Shows a plate's games as an auto-looping image carousel and reports which game is on screen. The
 * base constructor calls createLayout, which copies the plate's games into mGames, wraps them in
 * MyBannerAdapter and inflates the banner. exposureJudgeExtractData later reads the banner's
 * current page back through the adapter. Clicking a page starts that game and sends expo and exgo
 * reports through the base class helpers.
 */
package com.raldador.youzi.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GLLayout_Banner extends GLLayout_Baase {
    Banner<Game, MyBannerAdapter> banner;
    private MyBannerAdapter mAdapter;
    /**
     * Has no field initializer, so the list assigned in createLayout during the superclass
     * constructor survives. It stays empty when plate or its games are null.
     */
    private List<Game> mGames;
    private Context context;

    public GLLayout_Banner( Context context,  Plate plate) {
        super(context, plate);
    }

    @Override
    void createLayout(Context context, Plate plate) {
        this.context = context;

        mGames = new ArrayList<>();
        if(plate != null && plate.getGames() != null) {
            // Copied, so the adapter keeps its own list and later changes to the plate's list do
            // not reach the carousel.
            mGames.addAll(plate.getGames());
        }

        View view = View.inflate(context, R.layout.layout_plate_banner, null);
        banner = view.findViewById(R.id.singleBanner);

        // 初始化适配器并绑定
        mAdapter = new MyBannerAdapter(mGames);
        // The lifecycle cast requires context to be a LifecycleOwner; otherwise a
        // ClassCastException is thrown.
        banner.setAdapter(mAdapter)
                .setLoopTime(5000)  // 设置自动轮播间隔时间（单位：毫秒）
                .setScrollTime(1000) // 设置滚动动画时间（单位：毫秒）
                .isAutoLoop(true)   // 启用自动轮播
                .addBannerLifecycleObserver((LifecycleOwner) context)
                .addPageTransformer(new ScaleInTransformer());

        addView(view);
    }

    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData(){
        // mGames is non-empty only when plate was non-null at construction, which the plate reads
        // below depend on. Only the game on the current page is counted, as a single id under the
        // plate's id.
        if(!mGames.isEmpty() && GLLayout_Baase.isVisibleLocal(this, 0.3f)){
            HashMap<Long, List<Integer>> exposureRecord = new HashMap<>();
            List<Integer> idList = new ArrayList<>();

            // getRealData maps the banner's page index to an element of mGames.
            Game game = mAdapter.getRealData(banner.getCurrentItem());
            idList.add(game.getGameId());

            Util.d("GLLayout_Baase", "exposureAndUpload plate name: " + plate.getName());
            Util.d("GLLayout_Baase", "exposureAndUpload game name: " + plate.getGames().indexOf(game) + " 可视");

            exposureRecord.put(plate.getId(), idList);

            return exposureRecord;
        }

        return null;
    }

    class MyBannerAdapter extends BannerAdapter<Game, MyBannerAdapter.MyViewHolder> {

        public MyBannerAdapter(List<Game> mDataList) {
            super(mDataList);
        }

        @Override
        public MyBannerAdapter.MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a bare RoundImageView that fills the page, so MyViewHolder can cast its
            // itemView directly.
            RoundImageView appIcon = new RoundImageView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT);
            appIcon.setLayoutParams(lp);
            appIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new MyViewHolder(appIcon);
        }

        @Override
        public void onBindView(MyViewHolder holder, Game data, int position, int size) {
            Util.glideLoadImage(context, data.getGame().getBannerIcon(), holder.appIcon);
            holder.appIcon.setOnClickListener(
                    view -> {
                        // Uses the bound data, not the plate's current list at click time. The
                        // game starts before the two reports are sent.
                        Util.startGame(context, -1, data);

                        // The expo report carries no game id. The exgo id must be numeric for the
                        // first-run-time lookup; e.g. plate 7 and game 42 send pid "7" and gid
                        // "42".
                        operationReport(context, "expo", String.valueOf(plate.getId()), null);
                        operationReport(context, "exgo", String.valueOf(plate.getId()), String.valueOf(data.getGameId()));
                    }
            );
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            RoundImageView appIcon;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Safe cast only because onCreateHolder always passes a RoundImageView as the item
                // view.
                appIcon = (RoundImageView) itemView;
            }
        }

    }

}
