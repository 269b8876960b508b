package com.raldador.youzi.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.DebrisTaskInfo;
import com.raldador.youzi.databinding.ItemDebrisMatrixBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 碎片 (started by the message list for piece messages): the pieces of the picture from
 * getDebrisTaskInfo in a 3×3 matrix; a piece the user holds shows its count, one not yet held stays
 * covered.
 */
public class DebrisActivity extends BaseActivity {
    private List<DebrisTaskInfo.DebrisBean> debrisList = new ArrayList<>();
    private RecyclerView debrisMatrix;

    @Override
    public int getContentId() {
        return R.layout.activity_debris;
    }

    @Override
    public void initViewBefore() {
        getDebrisTaskInfo();
    }

    @Override
    public void initView() {
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText("集碎片");
        debrisMatrix = findViewById(R.id.debrisMatrix);
        debrisMatrix.setLayoutManager(new ScrollGridLayoutManager(this, 3, false));
        debrisMatrix.setAdapter(new DebrisAdapter());
    }

    public void getDebrisTaskInfo() {
        HttpMethods.getInstance(4).getDebrisTaskInfo(new ProgressSubscriber<DebrisTaskInfo>(this, new SubscriberOnNextListener<DebrisTaskInfo>() {
            @Override
            public void onNext(DebrisTaskInfo debrisTaskInfo) {
                if (debrisTaskInfo == null) {
                    return;
                }
                Util.updateCommon(debrisTaskInfo.getCommon(), DebrisActivity.this);
                if (debrisTaskInfo.getList() != null) {
                    debrisList = debrisTaskInfo.getList();
                    debrisMatrix.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true, true));
    }

    class DebrisAdapter extends RecyclerView.Adapter<DebrisAdapter.MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(ItemDebrisMatrixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            int num = debrisList.get(position).getNum();
            holder.bind.debrisFg.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
            holder.bind.debrisNumBubble.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.bind.debrisNumBubble.setBubbleNum(num);
        }

        @Override
        public int getItemCount() {
            return debrisList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final ItemDebrisMatrixBinding bind;

            MyViewHolder(ItemDebrisMatrixBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
