package com.raldador.youzi.activity;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raldador.commercialization.bean.VipStateUtils;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.bean.ChetRoomsInfo;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.LoopAdBean;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.bean.PlayerInfo;
import com.raldador.youzi.bean.PostBean;
import com.raldador.youzi.databinding.ActivityMainBinding;
import com.raldador.youzi.databinding.ItemMineToolBinding;
import com.raldador.youzi.databinding.LayoutUserInfoBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Configs;
import com.raldador.youzi.util.RxBus;
import com.raldador.youzi.util.TaskUtil;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Baase;
import com.raldador.youzi.view.GLLayout_Banner;
import com.raldador.youzi.view.GLLayout_BannerAD;
import com.raldador.youzi.view.GLLayout_Game_Forum;
import com.raldador.youzi.view.GLLayout_RecMatrix_ChetRooms;
import com.raldador.youzi.view.GLLayout_Recent_Vertical;
import com.raldador.youzi.view.GLLayout_SearchClassify;
import com.raldador.youzi.view.GLLayout_SingleLine_4_Big;
import com.raldador.youzi.view.GLLayout_Vertical_VideoList;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The three-tab home: recommend (the home plates of the server, one panel per plate style), discover
 * (lyContentFind: the first discover video plate, paged as ExamineMainActivity pages it) and mine (the
 * player's own panel). The recommend tab ends with the forum plate. Started with type 7 and a
 * postBean after a post is published: the forum shows it on top.
 */
public class MainActivity extends BaseActivityForBind {
    public static final String ActionRefreshRecentPlayGameData = "com.raldador.youzi.action.RefreshRecentPlayGameData";
    /** 广告场景 of the home's looping interstitial. */
    public static final String HomeInsertNoGame = "HomeInsertNoGame";

    ActivityMainBinding bind;
    LayoutUserInfoBinding mineBind;
    GLLayout_SearchClassify searchClassify;
    GLLayout_RecMatrix_ChetRooms chetRooms;
    GLLayout_Game_Forum gameForum;
    /** Set by a type 7 start: the rooms panel, added above the forum later, moves it down. */
    boolean scrollToForum;
    List<GLLayout_Baase> plateViews = new ArrayList<>();
    GLLayout_Vertical_VideoList findPlateView;
    private boolean resumed;
    /** The config and the initialised ad SDK each count one; the interstitial waits for both. */
    private int adAnswers;

    @Override
    public View getContentRoot() {
        bind = ActivityMainBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    public void initViewBefore() {
        VideoMainActivity.getNormalConfig(this, this::startInsertAd);
        VideoMainActivity.requestAdId(this, () -> {
            for (GLLayout_Baase plateView : plateViews) {
                if (plateView instanceof GLLayout_BannerAD) {
                    ((GLLayout_BannerAD) plateView).onResume();
                }
            }
            startInsertAd();
        });
        VideoMainActivity.loginVisitor(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Once the config is stored and the ad SDK initialised, the looping interstitial starts when the
     * config turns it on (MMKV insertAdOpen).
     */
    void startInsertAd() {
        if (++adAnswers == 2 && MMKV.defaultMMKV().decodeBool("insertAdOpen", false)) {
            InsertAdActivity.Companion.start(this, true, HomeInsertNoGame);
        }
    }

    /**
     * A looping interstitial closed on its timer: the next one follows.
     */
    @Subscribe
    public void onLoopAd(LoopAdBean loopAdBean) {
        InsertAdActivity.Companion.start(this, true, HomeInsertNoGame);
    }

    @Override
    public void initView() {
        bind.radioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        bind.radioButton1.setChecked(true);
        showTab(bind.radioGroup.getCheckedRadioButtonId());

        searchClassify = new GLLayout_SearchClassify(this);
        bind.lyContentRecommend.addView(searchClassify);
        gameForum = new GLLayout_Game_Forum(this);
        requestRecommendPlateList();
        mineBind = LayoutUserInfoBinding.inflate(getLayoutInflater(), bind.lyContentMine, true);
        mineBind.btFocus.setVisibility(View.GONE);
        mineBind.btCancelFocus.setVisibility(View.GONE);
        mineBind.playerHeadImg.setOnClickListener(v -> startPlayerInfo(getMyDid()));
        addMineTool("红包币商城", ShoppingActivity.class);
        addMineTool("我的背包", BagListActivity.class);
        addMineTool("我的账户", AccountSerialActivity.class);
        addMineTool("福利任务", WelfareActivity.class);
        handlePostIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePostIntent(intent);
    }

    /**
     * type 7: a post was just published; the forum plate lists it first.
     */
    void handlePostIntent(Intent intent) {
        if (intent.getIntExtra("type", -1) != 7) {
            return;
        }
        PostBean postBean = intent.getParcelableExtra("postBean");
        bind.radioButton1.setChecked(true);
        if (postBean != null) {
            gameForum.addPost(postBean);
        }
        scrollToForum = true;
        gameForum.post(() -> bind.scrollViewRecommend.scrollTo(0, gameForum.getTop()));
    }

    /**
     * The post detail and comment screens the forum opened (request 1) return its new comment count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gameForum.onPostResult(requestCode, resultCode, data);
    }

    void showTab(int checkedId) {
        bind.scrollViewRecommend.setVisibility(checkedId == bind.radioButton1.getId() ? View.VISIBLE : View.GONE);
        bind.lyContentFind.setVisibility(checkedId == bind.radioButton3.getId() ? View.VISIBLE : View.GONE);
        bind.scrollViewMine.setVisibility(checkedId == bind.radioButton4.getId() ? View.VISIBLE : View.GONE);
        if (checkedId == bind.radioButton3.getId() && findPlateView == null) {
            requestFindPlateList();
        }
    }

    /**
     * 发现板块: the request and paging rule of ExamineMainActivity.requestFindPlateList.
     */
    public void requestFindPlateList() {
        GLLayout_Vertical_VideoList.pageNum = 0;
        long freshTime = MMKV.defaultMMKV().decodeLong("freshTime", System.currentTimeMillis());
        int pageIndex = MMKV.defaultMMKV().decodeInt("pageIndex", 0);
        if (!MMKV.defaultMMKV().decodeBool("isAddIndex", true)) {
            pageIndex++;
            MMKV.defaultMMKV().encode("isAddIndex", true);
            MMKV.defaultMMKV().encode("pageIndex", pageIndex);
        }
        int finalPageIndex = pageIndex;
        int seed = MMKV.defaultMMKV().decodeInt("seed", ((MyApplication) getApplicationContext()).getRandomSeed());
        HttpMethods.getInstance(1).getFindPagePlateVideos(JsonObjectLog.getSubChannel(), GLLayout_Vertical_VideoList.pageNum, GLLayout_Vertical_VideoList.pageSize, pageIndex, seed, freshTime, MyApplication.getFirstRunTime(), getPackageName(),
                false, new ProgressSubscriber<List<PlateVideo>>(this, new SubscriberOnNextListener<List<PlateVideo>>() {
                    @Override
                    public void onNext(List<PlateVideo> findPlate) {
                        if (findPlate.isEmpty() || findPlateView != null) {
                            return;
                        }
                        PlateVideo plate = findPlate.get(0);
                        findPlateView = new GLLayout_Vertical_VideoList(MainActivity.this, plate);
                        bind.lyContentFind.addView(findPlateView);
                        String userDiscoverMd5 = MMKV.defaultMMKV().decodeString("userDiscoverMd5", "");
                        boolean changed = freshTime < plate.getFreshTime() || (!userDiscoverMd5.isEmpty() && !userDiscoverMd5.equals(plate.getUserDiscoverMd5()));
                        GLLayout_Vertical_VideoList.pageNum = plate.getLastPage() ? 0 : GLLayout_Vertical_VideoList.pageNum + 1;
                        if (plate.getLastPage() || changed) {
                            MMKV.defaultMMKV().encode("pageIndex", finalPageIndex + 1);
                        }
                        MMKV.defaultMMKV().encode("isAddIndex", plate.getLastPage() || changed);
                        MMKV.defaultMMKV().encode("userDiscoverMd5", plate.getUserDiscoverMd5());
                        MMKV.defaultMMKV().encode("freshTime", plate.getFreshTime().longValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "requestFindPlateList onError: " + e);
                    }
                }, true, true));
    }

    /**
     * 我的：one tool row under the player's panel that opens cls.
     */
    void addMineTool(String title, Class<?> cls) {
        ItemMineToolBinding tool = ItemMineToolBinding.inflate(getLayoutInflater(), bind.lyContentMine, true);
        tool.titleText.setText(title);
        tool.isClickAward.setVisibility(View.GONE);
        tool.toolLayout.setOnClickListener(v -> startActivity(cls));
    }

    String getMyDid() {
        return MMKV.defaultMMKV().decodeString("umid", MyApplication.getDID());
    }

    void startPlayerInfo(String did) {
        startActivity(new Intent(this, PlayerInfoActivity.class).putExtra("playerId", did));
    }

    /**
     * 首页推荐板块
     */
    public void requestRecommendPlateList() {
        HttpMethods.getInstance(1).getRecommendAndRankingPlateList(1, JsonObjectLog.getSubChannel(), MyApplication.getFirstRunTime(),
                new ProgressSubscriber<List<Plate>>(this, new SubscriberOnNextListener<List<Plate>>() {
                    @Override
                    public void onNext(List<Plate> plates) {
                        for (Plate plate : plates) {
                            GLLayout_Baase plateView = createPlateView(plate);
                            if (plateView != null) {
                                plateViews.add(plateView);
                                bind.lyContentRecommend.addView(plateView);
                            }
                        }
                        bind.lyContentRecommend.addView(gameForum);
                        requestChetRoomsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "requestRecommendPlateList onError: " + e);
                        bind.lyContentRecommend.addView(gameForum);
                    }
                }, true, true));
    }

    /**
     * One home panel per plate style; styles without a panel are left out.
     */
    GLLayout_Baase createPlateView(Plate plate) {
        switch (plate.getPlateStyle()) {
            case Configs.PL_STYLE_InfoFlow_SingleLine4:
                return new GLLayout_SingleLine_4_Big(this, plate);
            case Configs.PL_STYLE_InfoFlow_VerticalList:
                return new GLLayout_Recent_Vertical(this, plate);
            case Configs.PL_STYLE_InfoFlow_Banner:
                return new GLLayout_Banner(this, plate);
            case Configs.PL_STYLE_InfoFlow_BannerAd:
            case Configs.PL_STYLE_InfoFlow_XianWan:
                return new GLLayout_BannerAD(this, plate);
            default:
                Util.d(this, "createPlateView: no panel for plate style " + plate.getPlateStyle());
                return null;
        }
    }

    /**
     * 聊天室列表：存入 MMKV 并通知聊天室板块; the rooms panel, which reads that cache when it is
     * built, goes above the forum then (on a failure, with the rooms cached before).
     */
    public void requestChetRoomsInfo() {
        HttpMethods.getInstance(6).getChetRoomsInfoList(new ProgressSubscriber<ChetRoomsInfo>(this, new SubscriberOnNextListener<ChetRoomsInfo>() {
            @Override
            public void onNext(ChetRoomsInfo info) {
                MMKV.defaultMMKV().encode("ChetRoomsInfo", info);
                RxBus.getDefault().post(info);
                addChetRooms();
            }

            @Override
            public void onError(Throwable e) {
                Util.d(this, "requestChetRoomsInfo onError: " + e);
                addChetRooms();
            }
        }, false, false));
    }

    void addChetRooms() {
        chetRooms = new GLLayout_RecMatrix_ChetRooms();
        bind.lyContentRecommend.addView(chetRooms.createLayout(this), bind.lyContentRecommend.indexOfChild(gameForum));
        if (scrollToForum) {
            gameForum.post(() -> bind.scrollViewRecommend.scrollTo(0, gameForum.getTop()));
        }
    }

    /**
     * 我的：玩家自己的资料
     */
    public void requestMyInfo() {
        HttpMethods.getInstance(4).getPlayerInfo(getMyDid(), new ProgressSubscriber<PlayerInfo>(this, new SubscriberOnNextListener<PlayerInfo>() {
            @Override
            public void onNext(PlayerInfo playerInfo) {
                mineBind.playerName.setText(playerInfo.getNickName() != null ? playerInfo.getNickName() : MyApplication.getDID().substring(0, 6));
                Util.glideLoadImage(MainActivity.this, playerInfo.getHead(), mineBind.playerHeadImg);
                mineBind.followNumText.setText(String.valueOf(playerInfo.getFollowCount()));
                mineBind.fansNumText.setText(String.valueOf(playerInfo.getFansCount()));
                mineBind.closeText.setText("亲密关系 " + (playerInfo.getCloses() == null ? 0 : playerInfo.getCloses().size())
                        + "/" + (playerInfo.getCloseMax() == null ? 0 : playerInfo.getCloseMax()));
            }

            @Override
            public void onError(Throwable e) {
                Util.d(this, "requestMyInfo onError: " + e);
            }
        }, false, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a game or a shop: the recent games and the balance (TaskUtil.getAccount tells
        // the panels) may have changed.
        if (resumed) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ActionRefreshRecentPlayGameData));
            searchClassify.onResume();
            // Back from a paid VIP purchase: the banner goes.
            if (VipStateUtils.INSTANCE.isVip()) {
                searchClassify.hideVip();
            }
            for (GLLayout_Baase plateView : plateViews) {
                if (plateView instanceof GLLayout_SingleLine_4_Big) {
                    ((GLLayout_SingleLine_4_Big) plateView).onResume();
                } else if (plateView instanceof GLLayout_BannerAD) {
                    ((GLLayout_BannerAD) plateView).onResume();
                }
            }
        }
        resumed = true;
        new TaskUtil(this).getAccount();
        requestMyInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        for (GLLayout_Baase plateView : plateViews) {
            if (plateView instanceof GLLayout_SingleLine_4_Big) {
                ((GLLayout_SingleLine_4_Big) plateView).onDestroy();
            }
        }
        if (chetRooms != null) {
            chetRooms.onDestroy();
        }
        super.onDestroy();
    }
}
