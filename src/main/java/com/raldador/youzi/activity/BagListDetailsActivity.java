/*
 * Lists every prize in the bag with its state and a date, one row per item. getPackageList fetches
 * the data before initView runs. The adapter is built in initView but attached to the RecyclerView
 * only after a non-empty response, because binding reads the stored PackageList for the server
 * time. Type 1 rows show expiry and use state, and type 2 rows show when they were received.
 */
package com.raldador.youzi.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.PackageList;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BagListDetailsActivity extends BaseActivity {

    private PrizeAdapter prizeAdapter;
    private RecyclerView recyclerView;
    private TextView noContentTip;
    /**
     * Empty until a response arrives; the adapter reads this field directly, so reassigning it
     * changes what the rows show.
     */
    private List<PackageList.PrizesDTO> listDTOS = new ArrayList<>();
    /**
     * Kept whole so each bind can compare an item's expiry with getCommon().getSysDt(); it stays
     * null until the first non-empty response.
     */
    private PackageList packageList;

    @Override
    public void initViewBefore() {
        getPackageList();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mybagpack_details;
    }

    @Override
    public void initView() {
        noContentTip = findViewById(R.id.noContentTip);
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.back).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.title)).setText("背包详情");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Attachment waits for onNext, which sets packageList first; setAdapter then makes the
        // RecyclerView load rows from the new list, so no notify call is needed.
        prizeAdapter = new PrizeAdapter(this);
    }

    public void getPackageList() {
        HttpMethods.getInstance(4).getPackageList(new ProgressSubscriber<PackageList>(BagListDetailsActivity.this, new SubscriberOnNextListener<PackageList>() {
            @Override
            public void onNext(PackageList packageList) {
                if (packageList != null && packageList.getPrizes() != null && packageList.getPrizes().size() > 0) {
                    // Common data is applied only when prizes came back; an empty response skips
                    // it.
                    Util.updateCommon(packageList.getCommon(), BagListDetailsActivity.this);
                    // This must be set before setAdapter below, since binding any row dereferences
                    // packageList.getCommon().
                    BagListDetailsActivity.this.packageList = packageList;
                    listDTOS = BagListDetailsActivity.this.packageList.getPrizes();
                    recyclerView.setAdapter(prizeAdapter);
                } else {
                    noContentTip.setVisibility(View.VISIBLE);
                    Util.toast("暂无内容");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, true, true));

    }


    class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.MyViewHolder> {
        Context context;

        public PrizeAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent's context; the stored context is used only for image
            // loading.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mybagpack_details, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            if (listDTOS.get(position).getType() == 1) {
                // Expiry is checked before use state, so an expired item shows the expired label
                // even if it was used. For example, sysDt 2000 with expireDate 1500 takes the
                // expired branch, while expireDate 2500 falls through to the use check; equal
                // values count as not expired.
                if (packageList.getCommon().getSysDt() > listDTOS.get(position).getExpireDate()) {
                    holder.state.setText("已过期");
                    holder.state.setBackgroundResource(R.drawable.shape_award_area_no_award);
                    holder.awardforeground.setVisibility(View.VISIBLE);
                    holder.parentLayout.setBackgroundResource(R.mipmap.bg_bag_list_item_used);
                } else {
                    // Used and expired rows share the same drawable, background and visible
                    // foreground image; only unused rows hide the foreground.
                    if (listDTOS.get(position).isIsUse() == false) {
                        holder.state.setText("未使用");
                        holder.state.setBackgroundResource(R.drawable.shape_award_area_ongoing);
                        holder.awardforeground.setVisibility(View.GONE);
                        holder.parentLayout.setBackgroundResource(R.mipmap.bg_bag_list_item_unused);
                    } else if (listDTOS.get(position).isIsUse() == true) {
                        holder.state.setText("已使用");
                        holder.state.setBackgroundResource(R.drawable.shape_award_area_no_award);
                        holder.awardforeground.setVisibility(View.VISIBLE);
                        holder.parentLayout.setBackgroundResource(R.mipmap.bg_bag_list_item_used);
                    }
                }
                // The expiry line is set for every type 1 row whatever its state, formatted with
                // getDateFromTimeMillis3.
                holder.awardterm.setText("过期时间：" + Util.getDateFromTimeMillis3(listDTOS.get(position).getExpireDate()));
            } else if (listDTOS.get(position).getType() == 2) {
                holder.state.setText("已领取");
                holder.state.setBackgroundResource(R.drawable.shape_award_area_ongoing);
                holder.awardforeground.setVisibility(View.GONE);
                holder.parentLayout.setBackgroundResource(R.mipmap.bg_bag_list_item_unused);
                holder.awardterm.setText("领取时间：" + Util.getDateFromTimeMillis3(listDTOS.get(position).getCreateDt()));
            }
            // Name and small image are set for every row regardless of type.
            holder.awardname.setText(listDTOS.get(position).getName());
            Util.glideLoadImage(context, listDTOS.get(position).getSmallImage(), holder.awardpic);
        }

        @Override
        public int getItemCount() {
            return listDTOS.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView awardpic, awardforeground;
            private TextView awardname, awardterm, state;
            private ConstraintLayout parentLayout;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                awardpic = itemView.findViewById(R.id.award_pic);
                awardforeground = itemView.findViewById(R.id.award_foreground);
                awardname = itemView.findViewById(R.id.award_name);
                awardterm = itemView.findViewById(R.id.award_term);
                state = itemView.findViewById(R.id.state);
                parentLayout = itemView.findViewById(R.id.parentLayout);
            }
        }
    }
}
