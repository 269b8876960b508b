package com.raldador.youzi.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.R;
import com.raldador.youzi.activity.FindRankActivity;
import com.raldador.youzi.activity.VideoActivity;
import com.raldador.youzi.adapter.FindRankAdapter;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.FindRankUtils;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.video.MyVideoController;
import com.tencent.mmkv.MMKV;
import com.yc.video.player.VideoPlayer;
import com.yc.videocache.cache.ProxyVideoCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发现页视频板块：排行卡片（第0项）加一个板块的视频（第1项起），滑到底部加载下一页。
 * pageNum is the in-memory page of the discover list; the homes reset it before their first
 * request and advance it after each answer, and loadMore continues from it.
 */
public class GLLayout_Vertical_VideoList extends GLLayout_Baase {
    public static int pageNum = 0;
    public static int pageSize = 6;

    Context context;
    RecyclerView recyclerView;
    VideoAdapter videoAdapter;
    View findBottomProgressBar;
    TextView findBottomTvLoadMore;
    // The plate was fetched with the stored pageIndex, which the homes update only after the view
    // is built; later pages keep that index.
    int pageIndex;
    boolean isLoading;
    boolean isLastPage;

    public GLLayout_Vertical_VideoList(Context context, PlateVideo plateVideo) {
        super(context, plateVideo);
    }

    int getLayoutId() {
        return R.layout.layout_plate_vertical_video_list;
    }

    @Override
    void createLayout(Context context, PlateVideo plateVideo) {
        this.context = context;
        pageIndex = MMKV.defaultMMKV().decodeInt("pageIndex", 0);
        View inflateView = View.inflate(context, getLayoutId(), null);
        recyclerView = inflateView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        videoAdapter = new VideoAdapter();
        recyclerView.setAdapter(videoAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Util.isSlideToBottom(recyclerView)) {
                    loadMore();
                }
            }
        });
        findBottomProgressBar = inflateView.findViewById(R.id.findBottomProgressBar);
        findBottomTvLoadMore = inflateView.findViewById(R.id.findBottomTvLoadMore);
        findBottomTvLoadMore.setOnClickListener(v -> loadMore());
        addView(inflateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 占满主页，列表在页脚上方滚动。
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFindRank();
    }

    /**
     * 加载下一页，pageNum 随之前进；最后一页后 pageNum 归零且不再加载。
     */
    public void loadMore() {
        if (isLoading || isLastPage || plateVideo == null) {
            return;
        }
        isLoading = true;
        findBottomProgressBar.setVisibility(View.VISIBLE);
        findBottomTvLoadMore.setText("加载中…");
        int seed = MMKV.defaultMMKV().decodeInt("seed", ((MyApplication) context.getApplicationContext()).getRandomSeed());
        HttpMethods.getInstance(1).getFindPagePlateVideos(JsonObjectLog.getSubChannel(), pageNum, pageSize, pageIndex, seed, plateVideo.getFreshTime(), MyApplication.getFirstRunTime(), context.getPackageName(),
                false, new ProgressSubscriber<List<PlateVideo>>(context, new SubscriberOnNextListener<List<PlateVideo>>() {
                    @Override
                    public void onNext(List<PlateVideo> list) {
                        isLoading = false;
                        findBottomProgressBar.setVisibility(View.GONE);
                        findBottomTvLoadMore.setText("加载更多");
                        if (list.size() <= 0) {
                            return;
                        }
                        PlateVideo page = list.get(0);
                        if (page.getVideos() != null) {
                            plateVideo.getVideos().addAll(page.getVideos());
                        }
                        if (page.getLastPage()) {
                            pageNum = 0;
                            isLastPage = true;
                            findBottomTvLoadMore.setText("没有更多了");
                        } else {
                            pageNum++;
                        }
                        videoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        findBottomProgressBar.setVisibility(View.GONE);
                        findBottomTvLoadMore.setText("加载更多");
                    }
                }, false, true));
    }

    /**
     * 排行卡片的数据：发现页排行存入 FindRankUtils.list，供排行页使用。
     */
    void requestFindRank() {
        HttpMethods.getInstance(1).getFindRank(10, new ProgressSubscriber<ArrayList<PlateVideo.Video>>(context, new SubscriberOnNextListener<ArrayList<PlateVideo.Video>>() {
            @Override
            public void onNext(ArrayList<PlateVideo.Video> list) {
                FindRankUtils.INSTANCE.getList().clear();
                FindRankUtils.INSTANCE.getList().addAll(list);
                videoAdapter.notifyItemChanged(0);
                // The card comes in above the videos: show it when the list is still at its start.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() <= 1) {
                    recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false, false));
    }

    /**
     * 换成新的板块数据并重新显示。
     */
    public void onResume(PlateVideo plateVideo) {
        refreshPlateVideo(plateVideo);
        pageIndex = MMKV.defaultMMKV().decodeInt("pageIndex", 0);
        isLastPage = false;
        findBottomTvLoadMore.setText("加载更多");
        videoAdapter.playVideoPosition = -1;
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Plays the video at the given list position (position 0 is the rank card), muted and looping.
     */
    public void playVideoByPosition(int position) {
        videoAdapter.playVideoPosition = position;
        videoAdapter.notifyDataSetChanged();
    }

    List<PlateVideo.Video> getVideos() {
        return plateVideo == null || plateVideo.getVideos() == null ? new ArrayList<>() : plateVideo.getVideos();
    }

    /**
     * The video list is not part of the plate exposure reports.
     */
    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        return null;
    }

    class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int playVideoPosition = -1;

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return getVideos().size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new RankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_rank, parent, false));
            }
            return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plate_vertical_video, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof RankViewHolder) {
                RankViewHolder holder = (RankViewHolder) viewHolder;
                ArrayList<PlateVideo.Video> list = FindRankUtils.INSTANCE.getList();
                // The card shows the top three; a tap opens the whole list.
                holder.rankAdapter.setList(new ArrayList<>(list.subList(0, Math.min(3, list.size()))));
                holder.rankAdapter.notifyDataSetChanged();
                holder.cv.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            PlateVideo.Video.VideoDTO video = getVideos().get(position - 1).getVideo();
            holder.videoName.setText(video.getName());
            holder.appName.setText(video.getGame().getName());
            Util.glideLoadImage(context, video.getGame().getRoundIcon(), holder.appImage);
            holder.appPlayButton.setOnClickListener(v -> {
                Game game = new Game();
                game.setGameId(video.getGame().getId());
                game.setGame(video.getGame());
                Util.startGame(context, -1, game);
                jumpGameReport(context, String.valueOf(plateVideo.getId()), video.getGame().getId(), video.getId());
            });
            holder.videoPlayer.release();
            MyVideoController controller = new MyVideoController(context);
            Util.glideLoadImage(context, video.getImagePath(), controller.getThumb());
            // 点击视频全屏播放
            controller.setOnSingleTapListener(() -> {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("videoUrl", "http://cdn.example/" + video.getVideoPath());
                intent.setAction("youzi.action.view.OnLineVideo");
                context.startActivity(intent);
            });
            holder.videoPlayer.setController(controller);
            if (position == playVideoPosition) {
                holder.videoPlayer.setUrl(ProxyVideoCacheManager.getProxy(context).getProxyUrl("http://cdn.example/" + video.getVideoPath()));
                holder.videoPlayer.setScreenScaleType(5);
                holder.videoPlayer.setLooping(true);
                holder.videoPlayer.start();
                holder.videoPlayer.setMute(true);
            }
        }
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        View cv;
        FindRankAdapter rankAdapter = new FindRankAdapter();

        RankViewHolder(@NonNull View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv);
            cv.setOnClickListener(v -> context.startActivity(new Intent(context, FindRankActivity.class)));
            RecyclerView rv = itemView.findViewById(R.id.rv);
            // The rows don't scroll, so a tap beside their buttons reaches the card.
            rv.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv.setAdapter(rankAdapter);
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        VideoPlayer videoPlayer;
        TextView videoName;
        ImageView appImage;
        TextView appName;
        TextView appPlayButton;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.videoPlayer);
            videoName = itemView.findViewById(R.id.videoName);
            appImage = itemView.findViewById(R.id.appImage);
            appName = itemView.findViewById(R.id.appName);
            appPlayButton = itemView.findViewById(R.id.appPlayButton);
            appPlayButton.setText("秒玩");
        }
    }
}
