/*
 * Builds the search and category header: a search box and a more button that open their
 * activities, a VIP banner that can be dismissed, and a horizontal strip of game categories.
 * createLayout inflates the layout and starts getAllCategory. Its callback fills classifyList and
 * attaches a new ClassifyAdapter only when the server returns a non-empty list. onResume fetches
 * again while the list is still null or empty, so a failed or empty load is retried on the next
 * resume. Tapping a category opens ClassifyActivity with the full list and the tapped index.
 */
package com.raldador.youzi.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.commercialization.bean.VipStateUtils;
import com.raldador.youzi.R;
import com.raldador.youzi.activity.ClassifyActivity;
import com.raldador.youzi.activity.SearchActivity;
import com.raldador.youzi.bean.GameClassify;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.vip.VipActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索、分类布局
 */
public class GLLayout_SearchClassify extends GLLayout_Baase {

    Context context;
    RecyclerView classifyRecyclerView;
    /**
     * Set only from a non-empty server response and null until then; onResume treats null or empty
     * as the sign to fetch again.
     */
    List<GameClassify> classifyList;
    /**
     * The VIP banner, which is null until createLayout runs; hideVip checks for that.
     */
    RelativeLayout rl_vip;

    public GLLayout_SearchClassify(Context context) {
        // Delegates with null attributes.
        this(context, null);
    }

    public GLLayout_SearchClassify(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void hideVip() {
        if (null != rl_vip) {
            rl_vip.setVisibility(GONE);
        }
    }

    /**
     * Returns null, so this header gives no exposure data.
     */
    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        return null;
    }

    @Override
    void createLayout(Context context) {
        this.context = context;
        // The request starts before the views are looked up, and its result is applied later in
        // onNext, which uses classifyRecyclerView.
        getAllCategory();
        View inflateView = View.inflate(context, R.layout.layout_plate_search_classify, null);
        rl_vip = inflateView.findViewById(R.id.rl_vip);
        // The banner is hidden for members and when showing VIP is turned off. Otherwise it stays
        // until the close icon hides it, in this view only.
        if (VipStateUtils.INSTANCE.isVip() || !VipStateUtils.INSTANCE.getShowVip()) {
            rl_vip.setVisibility(GONE);
        }
        inflateView.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_vip.setVisibility(GONE);
            }
        });
        // Tapping the VIP image opens VipActivity and leaves the banner visible.
        inflateView.findViewById(R.id.iv_vip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, VipActivity.class));
            }
        });
        TextView searchContentText = inflateView.findViewById(R.id.searchContentText);
        TextView classifyTitle = inflateView.findViewById(R.id.classifyTitle);
        classifyTitle.setText("找游戏");
        searchContentText.setText("输入你想玩的小游戏");
        inflateView.findViewById(R.id.searchBg).setOnClickListener(view -> {
            Intent toSearch = new Intent(context, SearchActivity.class);
            context.startActivity(toSearch);
        });
        inflateView.findViewById(R.id.btMore).setOnClickListener(view -> {
            Intent intent = new Intent(context, ClassifyActivity.class);
            context.startActivity(intent);
        });
        classifyRecyclerView = inflateView.findViewById(R.id.classifyRecyclerView);
        //设置填充每个item项的填充方式
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        classifyRecyclerView.setLayoutManager(layoutManager);
        // The inflated view fills this layout in both directions.
        addView(inflateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onResume() {
        //分类列表为空时重新获取
        if (classifyList == null || classifyList.size() <= 0) {
            // Null and empty both lead to a new fetch; a non-empty list is not fetched again here.
            getAllCategory();
        }
    }

    /**
     * 获取分类列表
     */
    public void getAllCategory() {
        // Each non-empty response replaces classifyList and sets a fresh adapter, so a repeated
        // fetch rebuilds the strip instead of adding to it.
        HttpMethods.getInstance(1).getAllCategory(new ProgressSubscriber<List<GameClassify>>(context, new SubscriberOnNextListener<List<GameClassify>>() {
            @Override
            public void onNext(List<GameClassify> classifies) {
                if (classifies != null && classifies.size() > 0) {
                    classifyList = classifies;
                    classifyRecyclerView.setAdapter(new ClassifyAdapter(context, classifyList));

                } else {
                    // A null or empty response keeps any earlier list and adapter and only writes
                    // a log line.
                    Util.d(this, "getAllCategory onNext: classifyList = null,return!");
                }
            }

            // Errors are ignored and classifyList stays as it was, so onResume retries if it was
            // still empty.
            @Override
            public void onError(Throwable e) {

            }
        }, false, false));
    }

    /**
     * Static, so it holds its own context and list instead of reaching into the outer layout.
     */
    static class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyViewHolder> {
        List<GameClassify> classifyList;
        Context context;

        public ClassifyAdapter(Context context, List<GameClassify> classifyList) {
            this.context = context;
            this.classifyList = classifyList;
        }

        @Override
        public int getItemCount() {
            // The list is not null here, because the adapter is only created from a non-empty
            // response.
            return classifyList.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_classify, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Util.glideLoadImage(context, classifyList.get(position).getImage(), holder.classifyImg);
            holder.classifyName.setText(classifyList.get(position).getName());
            // The image and the name both open the same category, using the position captured at
            // bind time.
            holder.classifyImg.setOnClickListener(view -> clickClassifyItem(position));
            holder.classifyName.setOnClickListener(view -> clickClassifyItem(position));
        }

        public void clickClassifyItem(int clickPosition) {
            Intent intent = new Intent(context, ClassifyActivity.class);
            // The whole list is passed, cast to Serializable, so ClassifyActivity gets every
            // category together with the tapped index.
            intent.putExtra("classifyList", (Serializable) classifyList);
            intent.putExtra("clickPosition", clickPosition);
            context.startActivity(intent);
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView classifyImg;
            TextView classifyName;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                classifyImg = itemView.findViewById(R.id.classifyImg);
                classifyName = itemView.findViewById(R.id.classifyName);
            }
        }
    }

}
