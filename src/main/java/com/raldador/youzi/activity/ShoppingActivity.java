package com.raldador.youzi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.Account;
import com.raldador.youzi.bean.ShoppingInfo;
import com.raldador.youzi.databinding.ItemShoppingGoodsBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.TaskUtil;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.ScrollGridLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包币商城: the coin balance (→ the account statement), my backpack, the redemption history and
 * the goods from getGoodsList; "兑换" on a goods item opens ExConfirmActivity with it as "goods".
 */
public class ShoppingActivity extends BaseActivity {
    private TextView shopCoin;
    private GoodsAdapter goodsAdapter;
    private List<ShoppingInfo.GoodsBean> goodsList = new ArrayList<>();
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshAccount();
        }
    };

    @Override
    public int getContentId() {
        return R.layout.activity_shopping;
    }

    @Override
    public void initViewBefore() {
        getGoodsList();
    }

    @Override
    public void initView() {
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText("红包币商城");
        shopCoin = findViewById(R.id.shopCoin);
        shopCoin.setOnClickListener(v -> startActivity(AccountSerialActivity.class));
        findViewById(R.id.shopBag).setOnClickListener(v -> startActivity(BagListActivity.class));
        findViewById(R.id.shopExRecord).setOnClickListener(v -> startActivity(ExHistoryActivity.class));
        RecyclerView recyclerView = findViewById(R.id.shopGoodsList);
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 2, true));
        goodsAdapter = new GoodsAdapter();
        recyclerView.setAdapter(goodsAdapter);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("com.raldador.youzi.action.RefreshCurrencyData"));
        refreshAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from an exchange the balance has changed.
        new TaskUtil(this).getAccount();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void refreshAccount() {
        Account account = MMKV.defaultMMKV().decodeParcelable("account", Account.class);
        shopCoin.setText("红包币：" + (account == null ? 0 : account.getCurrency()));
    }

    public void getGoodsList() {
        HttpMethods.getInstance(4).getGoodsList(new ProgressSubscriber<ShoppingInfo>(this, new SubscriberOnNextListener<ShoppingInfo>() {
            @Override
            public void onNext(ShoppingInfo shoppingInfo) {
                if (shoppingInfo == null) {
                    return;
                }
                Util.updateCommon(shoppingInfo.getCommon(), ShoppingActivity.this);
                if (shoppingInfo.getList() != null) {
                    goodsList = shoppingInfo.getList();
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true, true));
    }

    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(ItemShoppingGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ShoppingInfo.GoodsBean goods = goodsList.get(position);
            Util.glideLoadImage(ShoppingActivity.this, goods.getGoodImg(), holder.bind.img);
            holder.bind.titleText.setText(goods.getName() + " " + goods.getGoodValue());
            holder.bind.valueText.setText(goods.getCoinNumber() + "红包币");
            holder.bind.bugButton.setOnClickListener(v -> {
                Intent intent = new Intent(ShoppingActivity.this, ExConfirmActivity.class);
                intent.putExtra("goods", goods);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final ItemShoppingGoodsBinding bind;

            MyViewHolder(ItemShoppingGoodsBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
