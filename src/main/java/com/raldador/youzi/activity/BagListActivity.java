/*
 * Shows the user's bag as a grid of prizes fetched from the server. getPackageIndex starts the
 * request before the views exist. Its callback swaps the list field that PrizeAdapter reads from
 * and notifies the adapter, or shows the empty tip when nothing comes back. Tapping the record
 * button or any prize opens BagListDetailsActivity and closes this screen.
 */
package com.raldador.youzi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.PackageIndex;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BagListActivity extends BaseActivity implements View.OnClickListener {

    private PrizeAdapter prizeAdapter;
    private RecyclerView recyclerView;
    private TextView noContentTip;
    /**
     * Starts empty, so the grid has zero rows until a response with prizes arrives; the inner
     * adapter reads this field directly on every call.
     */
    private List<PackageIndex.PrizesDTO> listDTOS = new ArrayList<>();

    @Override
    public void initViewBefore() {
        // onNext dereferences prizeAdapter and noContentTip, so the response must not arrive
        // before initView has assigned them.
        getPackageIndex();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mybagpack;
    }

    @Override
    public void initView() {
        noContentTip = findViewById(R.id.noContentTip);
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.record).setOnClickListener(this);

        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(BagListActivity.this, 2, true);
        recyclerView.setLayoutManager(manager);
        prizeAdapter = new PrizeAdapter(BagListActivity.this);
        recyclerView.setAdapter(prizeAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.record) {
            startActivity(new Intent(this, BagListDetailsActivity.class));
            // Finishing here drops this screen from the back stack, so leaving the details screen
            // does not return to the grid.
            finish();
        }
    }

    public void getPackageIndex() {
        HttpMethods.getInstance(4).getPackageIndex(new ProgressSubscriber<PackageIndex>(BagListActivity.this, new SubscriberOnNextListener<PackageIndex>() {
            @Override
            public void onNext(PackageIndex packageIndex) {
                if (packageIndex != null && packageIndex.getPrizes() != null && packageIndex.getPrizes().size() > 0) {
                    // Replacing the list reference works without handing it to the adapter,
                    // because getItemCount and onBindViewHolder read listDTOS from the enclosing
                    // activity each time.
                    listDTOS = packageIndex.getPrizes();
                    prizeAdapter.notifyDataSetChanged();
                } else {
                    // The tip is only ever made visible; nothing here hides it again.
                    noContentTip.setVisibility(View.VISIBLE);
                    Util.toast("暂无内容");
                }
                // Runs whether or not prizes came back, so common data from an empty response is
                // still applied.
                if (packageIndex != null && packageIndex.getCommon() != null) {
                    Util.updateCommon(packageIndex.getCommon(), BagListActivity.this);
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_mybagpack, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Row data comes from listDTOS at the adapter position; this grid loads the big image,
            // while the details list loads the small one.
            Util.glideLoadImage(context, listDTOS.get(position).getBigImage(), holder.awardpic);
            // The label joins name and count; for example, a prize named Coin with count 3 shows
            // "Coin ×3".
            holder.awardname.setText(listDTOS.get(position).getName() + " ×" + listDTOS.get(position).getCount());
            // Every card opens the same details screen with no extras and finishes this one, just
            // like the record button.
            holder.appContentLayout.setOnClickListener(v -> {
                startActivity(new Intent(BagListActivity.this, BagListDetailsActivity.class));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return listDTOS.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView awardpic;
            private TextView awardname;
            private CardView appContentLayout;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                awardpic = itemView.findViewById(R.id.award_pic);
                awardname = itemView.findViewById(R.id.award_name);
                appContentLayout = itemView.findViewById(R.id.appContentLayout);
            }
        }
    }
}
