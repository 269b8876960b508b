package com.raldador.youzi.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.bean.RankInfo;
import com.raldador.youzi.bean.ResultOnly;
import com.raldador.youzi.databinding.ItemUserRankBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.TaskUtil;
import com.raldador.youzi.util.Util;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The rows of the weekly leaderboard (UserRankActivity): rank, head, name, play time, ads and
 * points, and a follow / unfollow switch on other players' rows. While the follow task the screen
 * passes in is open, the rows not yet followed show its coin badge, and a follow reports it done.
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.MyViewHolder> {
    private final Context mContext;
    private ArrayList<RankInfo.RankingBean> mRankingBeanList = new ArrayList<>();
    private TaskUtil mTaskUtil;
    private int mTaskType = -1;

    /** type: 1 is the weekly list, the only kind the screen shows. */
    public RankAdapter(Context context, int type) {
        mContext = context;
    }

    public void setRankingBeanList(ArrayList<RankInfo.RankingBean> rankingBeanList) {
        mRankingBeanList = rankingBeanList;
    }

    /** taskType is the open follow task, or -1 when there is none. */
    public void setTaskInfo(TaskUtil taskUtil, int taskType) {
        mTaskUtil = taskUtil;
        mTaskType = taskType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRankingBeanList == null ? 0 : mRankingBeanList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemUserRankBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RankInfo.RankingBean bean = mRankingBeanList.get(position);
        ItemUserRankBinding binding = holder.binding;
        binding.rankingOrderText.setText(String.valueOf(bean.getRank()));
        binding.userName.setText(bean.getNickName());
        Util.glideLoadImage(mContext, bean.getHead(), binding.userHeadImg);
        binding.gameTime.setText(Util.secondToWeek(bean.getSecond()));
        binding.gameAd.setText(String.valueOf(bean.getAds()));
        binding.gamePoint.setText(String.valueOf(bean.getPoints()));
        // My own row (my device id, or the umid the app keeps for me) has no follow switch.
        boolean isMe = MyApplication.getDID().equals(bean.getDid()) || TextUtils.equals(MMKV.defaultMMKV().decodeString("umid"), bean.getDid());
        binding.follow.setVisibility(isMe || bean.isFollowFlag() ? View.GONE : View.VISIBLE);
        binding.cancelFollow.setVisibility(!isMe && bean.isFollowFlag() ? View.VISIBLE : View.GONE);
        binding.currencyGroup.setVisibility(!isMe && !bean.isFollowFlag() && mTaskType != -1 ? View.VISIBLE : View.GONE);
        binding.follow.setOnClickListener(v -> follow(bean, holder));
        binding.cancelFollow.setOnClickListener(v -> follow(bean, holder));
    }

    private void follow(RankInfo.RankingBean bean, MyViewHolder holder) {
        HttpMethods.getInstance(4).focusPlayerSwitch(bean.getDid(), new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<ResultOnly>() {
            @Override
            public void onNext(ResultOnly resultOnly) {
                Util.updateCommon(resultOnly == null ? null : resultOnly.getCommon(), mContext);
                bean.setFollowFlag(!bean.isFollowFlag());
                Util.toast(bean.isFollowFlag() ? "已关注" : "已取消关注");
                if (bean.isFollowFlag() && mTaskType != -1 && mTaskUtil != null) {
                    mTaskUtil.postTaskComplete(mTaskType, -1, 0L);
                }
                notifyItemChanged(holder.getAbsoluteAdapterPosition());
            }

            @Override
            public void onError(Throwable e) {
                Util.d(this, "follow onError " + e.getMessage());
            }
        }, false, true));
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemUserRankBinding binding;

        MyViewHolder(ItemUserRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
