package com.raldador.youzi.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.ClassifyGameList;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.GameClassify;
import com.raldador.youzi.databinding.ItemRecMatrixLeftRankingBinding;
import com.raldador.youzi.databinding.ItemSearchClassifyBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏分类：左边分类（extra "classifyList"，没有就向服务器取），右边所选分类的游戏，滑到底加载下一页。
 * extra "clickPosition" 是打开时选中的分类。
 */
public class ClassifyActivity extends BaseActivity {
    static final int PAGE_SIZE = 10;

    List<GameClassify> classifyList;
    int clickPosition;
    RecyclerView classifyRecyclerView;
    RecyclerView gameRecyclerView;
    TextView noRecord;
    GameAdapter gameAdapter;
    int pageNumber;
    int total;
    boolean loading;

    @Override
    public int getContentId() {
        return R.layout.activity_classify;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViewBefore() {
        // 记住上一次停留的是游戏列表页
        MMKV.defaultMMKV().encode("lastPageMode", 2);
        classifyList = (List<GameClassify>) getIntent().getSerializableExtra("classifyList");
        clickPosition = getIntent().getIntExtra("clickPosition", 0);
    }

    @Override
    public void initView() {
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText("游戏分类");
        noRecord = findViewById(R.id.noRecord);
        classifyRecyclerView = findViewById(R.id.classifyRecyclerView);
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        gameRecyclerView = findViewById(R.id.gameRecyclerView);
        gameRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        gameAdapter = new GameAdapter(this);
        gameRecyclerView.setAdapter(gameAdapter);
        gameRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (Util.isSlideToBottom(recyclerView) && !loading && gameAdapter.games.size() < total) {
                    requestGames(pageNumber + 1);
                }
            }
        });
        if (classifyList == null || classifyList.isEmpty()) {
            getAllCategory();
        } else {
            showClassify();
        }
    }

    void getAllCategory() {
        HttpMethods.getInstance(1).getAllCategory(new ProgressSubscriber<List<GameClassify>>(this, new SubscriberOnNextListener<List<GameClassify>>() {
            @Override
            public void onNext(List<GameClassify> classifies) {
                if (classifies != null && classifies.size() > 0) {
                    classifyList = classifies;
                    showClassify();
                }
            }

            @Override
            public void onError(Throwable e) {
                noRecord.setVisibility(View.VISIBLE);
            }
        }, true, true));
    }

    void showClassify() {
        if (clickPosition < 0 || clickPosition >= classifyList.size()) {
            clickPosition = 0;
        }
        classifyRecyclerView.setAdapter(new ClassifyAdapter());
        requestGames(1);
    }

    /** 拉取所选分类的第 page 页，第一页替换列表，之后的页追加 */
    void requestGames(int page) {
        loading = true;
        int categoryId = classifyList.get(clickPosition).getId();
        HttpMethods.getInstance(1).getClassifyGameList(categoryId, page, PAGE_SIZE, new ProgressSubscriber<ClassifyGameList>(this, new SubscriberOnNextListener<ClassifyGameList>() {
            @Override
            public void onNext(ClassifyGameList gameList) {
                // 切换分类后才回来的旧结果不要
                if (categoryId != classifyList.get(clickPosition).getId()) {
                    return;
                }
                loading = false;
                pageNumber = page;
                total = gameList.getTotal();
                if (page == 1) {
                    gameAdapter.games.clear();
                }
                if (gameList.getList() != null) {
                    gameAdapter.games.addAll(gameList.getList());
                }
                gameAdapter.notifyDataSetChanged();
                noRecord.setVisibility(gameAdapter.games.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                if (categoryId == classifyList.get(clickPosition).getId()) {
                    loading = false;
                }
            }
        }, page == 1, true));
    }

    class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyViewHolder> {

        @Override
        public int getItemCount() {
            return classifyList.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(ItemSearchClassifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            GameClassify classify = classifyList.get(position);
            Util.glideLoadImage(ClassifyActivity.this, classify.getImage(), holder.bind.classifyImg);
            holder.bind.classifyName.setText(classify.getName());
            holder.bind.classifyName.setTextColor(getResources().getColor(position == clickPosition ? R.color.colorAccent : R.color.titleTextColor));
            holder.itemView.setOnClickListener(v -> {
                if (position != clickPosition) {
                    clickPosition = position;
                    notifyDataSetChanged();
                    requestGames(1);
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ItemSearchClassifyBinding bind;

            MyViewHolder(ItemSearchClassifyBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }

    /**
     * 一行一个游戏：图标、名字、标签，点整行或"秒玩"开始游戏。分类页和搜索页共用。
     */
    static class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyViewHolder> {
        final Context context;
        final List<Game> games = new ArrayList<>();

        GameAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(ItemRecMatrixLeftRankingBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Game game = games.get(position);
            Util.glideLoadImage(context, game.getGame().getRoundIcon(), holder.bind.appIcon);
            holder.bind.appName.setText(game.getGame().getName());
            holder.bind.appRankNum.setText(String.valueOf(position + 1));
            holder.bind.appRankIntro.setText(game.getGame().getMinPlaying() + "人在玩");
            switch (game.getLabel()) {
                case 1:
                    holder.bind.appLabel.setImageResource(R.mipmap.label_new);
                    break;
                case 2:
                    holder.bind.appLabel.setImageResource(R.mipmap.label_creativity);
                    break;
                case 3:
                    holder.bind.appLabel.setImageResource(R.mipmap.label_hot);
                    break;
            }
            holder.bind.appLabel.setVisibility(game.getLabel() >= 1 && game.getLabel() <= 3 ? View.VISIBLE : View.GONE);
            holder.bind.appPlayButton.setText("秒玩");
            holder.bind.appPlayButton.setOnClickListener(v -> Util.startGame(context, -1, game));
            holder.itemView.setOnClickListener(v -> Util.startGame(context, -1, game));
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            ItemRecMatrixLeftRankingBinding bind;

            MyViewHolder(ItemRecMatrixLeftRankingBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
