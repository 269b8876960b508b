package com.raldador.youzi.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldador.youzi.R;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.SearchResult;
import com.raldador.youzi.databinding.ItemHistorySearchBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Configs;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Baase;
import com.raldador.youzi.widget.HistoryFlowLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索游戏：输入名字搜索（空的不搜），搜过的词存进历史（MMKV "searchHistory"，最新在前，最多 10 个），
 * 没搜时显示历史和热门推荐，有结果显示结果，没有结果提示并保留热门推荐。
 */
public class SearchActivity extends BaseActivity {
    static final int MAX_HISTORY = 10;
    static final int PAGE_SIZE = 20;

    EditText etSearch;
    HistoryFlowLayout historyLayout;
    View historyGroup;
    View hotGroup;
    TextView noResult;
    RecyclerView resultRecyclerView;
    ClassifyActivity.GameAdapter resultAdapter;
    ClassifyActivity.GameAdapter hotAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViewBefore() {
    }

    @Override
    public void initView() {
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        etSearch = findViewById(R.id.etSearch);
        historyLayout = findViewById(R.id.historyLayout);
        historyGroup = findViewById(R.id.historyGroup);
        hotGroup = findViewById(R.id.hotGroup);
        noResult = findViewById(R.id.noResult);
        resultRecyclerView = findViewById(R.id.resultRecyclerView);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new ClassifyActivity.GameAdapter(this);
        resultRecyclerView.setAdapter(resultAdapter);
        RecyclerView hotRecyclerView = findViewById(R.id.hotRecyclerView);
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new ClassifyActivity.GameAdapter(this);
        hotRecyclerView.setAdapter(hotAdapter);

        findViewById(R.id.btSearch).setOnClickListener(v -> search(etSearch.getText().toString()));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(etSearch.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.btClearHistory).setOnClickListener(v -> {
            MMKV.defaultMMKV().encode("searchHistory", "[]");
            showHistory();
        });
        showHistory();
        getSearchRecommend();
    }

    static List<String> getHistory() {
        List<String> history = new Gson().fromJson(MMKV.defaultMMKV().decodeString("searchHistory", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        return history == null ? new ArrayList<>() : history;
    }

    void showHistory() {
        List<String> history = getHistory();
        historyLayout.removeAllViews();
        for (String word : history) {
            ItemHistorySearchBinding item = ItemHistorySearchBinding.inflate(getLayoutInflater(), historyLayout, true);
            item.tvContent.setText(word);
            item.tvContent.setOnClickListener(v -> {
                GLLayout_Baase.operationReport(this, "expo", Configs.PID_Search_History, null);
                etSearch.setText(word);
                search(word);
            });
        }
        historyGroup.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** 放到历史最前面，重复的去掉 */
    void saveHistory(String word) {
        List<String> history = getHistory();
        history.remove(word);
        history.add(0, word);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        MMKV.defaultMMKV().encode("searchHistory", new Gson().toJson(history));
        showHistory();
    }

    void search(String input) {
        String name = input.trim();
        if (TextUtils.isEmpty(name)) {
            Util.toast("请输入游戏名称");
            return;
        }
        saveHistory(name);
        HttpMethods.getInstance(1).getSearchResult(name, 1, PAGE_SIZE, new ProgressSubscriber<SearchResult>(this, new SubscriberOnNextListener<SearchResult>() {
            @Override
            public void onNext(SearchResult result) {
                resultAdapter.games.clear();
                if (result.getList() != null) {
                    resultAdapter.games.addAll(result.getList());
                }
                resultAdapter.notifyDataSetChanged();
                boolean found = !resultAdapter.games.isEmpty();
                resultRecyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
                noResult.setVisibility(found ? View.GONE : View.VISIBLE);
                noResult.setText("没有找到「" + name + "」，看看大家都在玩的");
                hotGroup.setVisibility(found ? View.GONE : View.VISIBLE);
                GLLayout_Baase.exposureReport(SearchActivity.this, "exp", found ? Configs.PID_Search_HasResult : Configs.PID_Search_NoResult);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true, true));
    }

    /** 热门推荐：推荐板块里的游戏 */
    void getSearchRecommend() {
        HttpMethods.getInstance(1).getSearchRecommend(JsonObjectLog.getSubChannel(), new ProgressSubscriber<List<Plate>>(this, new SubscriberOnNextListener<List<Plate>>() {
            @Override
            public void onNext(List<Plate> plates) {
                hotAdapter.games.clear();
                for (Plate plate : plates) {
                    if (plate.getGames() != null) {
                        hotAdapter.games.addAll(plate.getGames());
                    }
                }
                hotAdapter.notifyDataSetChanged();
                GLLayout_Baase.exposureReport(SearchActivity.this, "exp", Configs.PID_Search_Hot);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false, false));
    }
}
