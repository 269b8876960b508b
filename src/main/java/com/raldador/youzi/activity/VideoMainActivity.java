/*
 * Home activity that starts a discovery video feed and launches three background requests whose
 * results are saved in MMKV: channel config, ad id (which also initialises the ad SDK) and visitor
 * login. The same static request methods take an optional follow-up Runnable, so other screens can
 * reuse them. Feed paging is split between the static GLLayout_Vertical_VideoList.pageNum and the
 * MMKV keys pageIndex, isAddIndex, freshTime and userDiscoverMd5, which last across launches.
 * requestFindPlateList and showFindPlate work together through plateVideo and isRequest: a missing
 * plate triggers a request, and a successful response calls showFindPlate again to build or
 * refresh the view.
 */
package com.raldador.youzi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.raldador.commercialization.adn.FuseAdManager;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.R;
import com.raldador.commercialization.bean.AdId;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.NormalConfig;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.bean.UserInfo;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Vertical_VideoList;
import com.raldador.youzi.view.GLLayout_Vertical_VideoList_InWeb;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class VideoMainActivity extends BaseActivity {
    /**
     * Built once by showFindPlate; later plates are passed to its onResume rather than creating a
     * new view.
     */
    private GLLayout_Vertical_VideoList_InWeb plateView;
    private boolean isRequest = false;
    private PlateVideo plateVideo;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long firstTime = 0;
    private LinearLayout lyContentFind;

    @Override
    public int getContentId() {
        return R.layout.video_main_activity;
    }

    @Override
    public void initViewBefore() {
        // The three requests run asynchronously and independently, so their MMKV writes may land
        // after the game launch and the feed request below.
        getNormalConfig(this, null);
        requestAdId(this, null);
        loginVisitor(this);
        // A serialized game in the intent is relaunched at once. The source code is -2 for a
        // shortcut and -1 otherwise.
        Game.GameDTO preGame = (Game.GameDTO) getIntent().getSerializableExtra("preGame");
        boolean gameFromShortcut = getIntent().getBooleanExtra("gameFromShortcut", false);
        if (preGame != null) {
            Game game = new Game();
            game.setGame(preGame);
            game.setGameId(preGame.getId());
            if (gameFromShortcut) {
                Util.startGame(this, -2, game);//快捷方式打开游戏
            } else {
                Util.startGame(this, -1, game);//上次游戏后台打开游戏
            }

        }
        requestFindPlateList();
    }

    @Override
    public void initView() {
        lyContentFind = findViewById(R.id.lyContentFind_inweb);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The plate is replaced only when the new intent carries one; otherwise the current plate
        // is shown or refreshed again.
        if (intent.getSerializableExtra("plateVideo") != null) {
            plateVideo = (PlateVideo) intent.getSerializableExtra("plateVideo");

        }
        showFindPlate();
    }

    @Override
    public void onBackPressed() {
        // Double-press exit. A press at t=10000 ms with firstTime 0 gives a gap over 2000, so the
        // toast shows and firstTime becomes 10000. A press at 11500 gives 1500 and finishes; a
        // press at 12500 instead would toast again.
        if ((System.currentTimeMillis() - firstTime) > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
            Util.toast("再按一次退出应用");
            firstTime = System.currentTimeMillis();//更新firstTime
        } else {
            finish();//否则退出程序
        }
    }

    /**
     * 获取通道配置, for the home that runs it; then runs after the config is stored (may be null).
     */
    public static void getNormalConfig(Activity activity, Runnable then) {
        String subChannel = JsonObjectLog.getSubChannel();
        // Integer.parseInt throws on a non-numeric version code before any request is made.
        int versionCode = Integer.parseInt(JsonObjectLog.getVersionCode());
        ProgressSubscriber<NormalConfig> subscriber =
                new ProgressSubscriber<>(activity, new SubscriberOnNextListener<NormalConfig>() {
                    @Override
                    public void onNext(NormalConfig normalConfig) {
                        MMKV.defaultMMKV().encode("insertAdOpen", normalConfig.isAdInsertScreen());
                        MMKV.defaultMMKV().encode("insertAdAfterReward", normalConfig.getInsertAdAfterReward());
                        MMKV.defaultMMKV().encode("nativeAdExit", normalConfig.getNativeAdExit());

                        // A non-positive server value falls back to 60: for example 0 is stored as
                        // 60, and 30 as 30.
                        if (normalConfig.getSecSplashTime() <= 0) {
                            MMKV.defaultMMKV().encode("secSplashTime", 60);
                        } else {
                            MMKV.defaultMMKV().encode("secSplashTime", normalConfig.getSecSplashTime());
                        }

                        MMKV.defaultMMKV().encode("insertAdAfterSplash", normalConfig.getInsertAdAfterSplash());
                        MMKV.defaultMMKV().encode("insertAdAfterExit", normalConfig.getInsertAdAfterExit());
                        MMKV.defaultMMKV().encode("appInsertNoGameDelay", (long) normalConfig.getAppInsertNoGameDelay());
                        // Stored as true only when the switch equals exactly 1.
                        MMKV.defaultMMKV().encode("isXW", normalConfig.getXianWanSwitch() == 1);
                        // The rule arrives as a JSON string that Gson parses into its three
                        // fields. When it is absent, -1 is written to all three keys, an int for
                        // countAd and floats for the others.
                        if (!TextUtils.isEmpty(normalConfig.getAdKeyBehaviorRule())) {
                            Gson gson = new Gson();
                            NormalConfig.AdKeyBehaviorRule key = gson.fromJson(normalConfig.getAdKeyBehaviorRule(), NormalConfig.AdKeyBehaviorRule.class);
                            MMKV.defaultMMKV().encode("countAd", key.getCountAd());//累计看内容广告次数
                            MMKV.defaultMMKV().encode("sumLtv", key.getSumLtv());//累计收益
                            MMKV.defaultMMKV().encode("avgEcpm", key.getAvgEcpm());//平均ecpm
                        } else {
                            MMKV.defaultMMKV().encode("countAd", -1);//累计看内容广告次数
                            MMKV.defaultMMKV().encode("sumLtv", -1f);//累计收益
                            MMKV.defaultMMKV().encode("avgEcpm", -1f);//平均ecpm
                        }
                        // then runs only on success, after every key is written; on error nothing
                        // is stored and then never runs.
                        if (then != null) {
                            then.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, false);
        HttpMethods.getInstance(1)
                .getNormalConfig(versionCode, subChannel, subscriber);
    }

    /**
     * then runs once the ad SDK is initialised (may be null).
     */
    public static void requestAdId(Activity activity, Runnable then) {
        ProgressSubscriber<List<AdId>> subscriber =
                new ProgressSubscriber<>(activity, new SubscriberOnNextListener<List<AdId>>() {
                    @Override
                    public void onNext(List<AdId> ads) {
                        // The API answers a list of ad ids; the first one is used.
                        AdId ad = ads == null || ads.isEmpty() ? null : ads.get(0);
                        if (ad != null) {
                            Util.e(activity, "requestAdId AdPlate=" + ad.getAdPlate());
                            MMKV.defaultMMKV().encode("adId", ad);
                            // then runs only when the list had a first entry and initAdSDK returns
                            // true; the AdId is saved before the SDK is initialised either way.
                            if (FuseAdManager.getInstance().initAdSDK(activity.getApplication()) && then != null) {
                                then.run();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, false);
        HttpMethods.getInstance(1)
                .getAdId(activity.getPackageName(), JsonObjectLog.getOaid(activity), Util.getDeviceId(activity), JsonObjectLog.getAndroidId(activity), MMKV.defaultMMKV().decodeString("ip"),
                        System.getProperty("http.agent"), subscriber);
    }

    public static void loginVisitor(Activity activity) {
        // The umid is written only when none is stored or it is empty, so the first non-empty
        // value is kept.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("umid", null))) {
            MMKV.defaultMMKV().encode("umid", UMConfigure.getUMIDString(activity));
        }
        ProgressSubscriber<UserInfo> subscriber =
                new ProgressSubscriber<>(activity, new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        if (userInfo != null) {
                            Util.d(this, "loginVisitor onNext: " + userInfo.getNickName());
                            // On success the first-run time and the sep flag go to the
                            // application, and the full user info is cached. The ID-card age is
                            // stored only when a birthday is present.
                            MyApplication.setFirstRunTime(userInfo.getAppfl());
                            MyApplication.setAppSepfl(userInfo.getAppsepfl());
                            MMKV.defaultMMKV().encode("userInfo", userInfo);
                            if (userInfo.getCommon() != null) {
                                Util.updateCommon(userInfo.getCommon(), activity);
                            }

                            if (userInfo.getIdBirthday() != null) {
                                int age = Util.getAge(userInfo.getIdBirthday());
                                MMKV.defaultMMKV().encode("idCardAge", age);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "loginVisitor onError: " + e.getMessage());
                    }
                }, false, false);
        HttpMethods.getInstance(4)
                .loginVisitor(JsonObjectLog.getSubChannel(), subscriber);
    }

    public void requestFindPlateList() {
        // This flag stops showFindPlate from starting a second request while one is in flight. It
        // is cleared in both onNext and onError.
        isRequest = true;
        // Each call restarts at page 0 of the current pageIndex.
        GLLayout_Vertical_VideoList.pageNum = 0;
        // Defaults when nothing is stored: freshTime is now, pageIndex is 0 and isAddIndex is
        // true.
        long freshTime = MMKV.defaultMMKV().decodeLong("freshTime", System.currentTimeMillis());//上一次数据刷新时间
        int pageIndex = MMKV.defaultMMKV().decodeInt("pageIndex", 0);
        boolean isAddIndex = MMKV.defaultMMKV().decodeBool("isAddIndex", true);

        // A false isAddIndex, left by an earlier response, moves on one page index before this
        // request. Example: stored 3 and false gives a request with 4, and 4 and true are stored.
        if (!isAddIndex) {
            pageIndex++;
            MMKV.defaultMMKV().encode("isAddIndex", true);
            MMKV.defaultMMKV().encode("pageIndex", pageIndex);
        }
        final int finalPageIndex = pageIndex;
        // Uses the stored seed, or the application's random seed when none is stored.
        int seed = MMKV.defaultMMKV().decodeInt("seed", ((MyApplication) getApplicationContext()).getRandomSeed());
        ProgressSubscriber<List<PlateVideo>> subscriber =
                new ProgressSubscriber<>(this, new SubscriberOnNextListener<List<PlateVideo>>() {
                    @Override
                    public void onNext(List<PlateVideo> list) {
                        isRequest = false;
                        // With an empty list, plateVideo and all paging keys are left unchanged.
                        if (list.size() <= 0) {
                            Util.d(this, "requestFindPlateList_发现 onNext: plate == null,return!");
                            return;
                        }

                        PlateVideo plate = list.get(0);
                        plateVideo = plate;
                        // plateVideo is set first so showFindPlate builds the view instead of
                        // requesting again.
                        showFindPlate();
                        String md5 = MMKV.defaultMMKV().decodeString("userDiscoverMd5", "");
                        // Three outcomes. On the last page, pageNum resets and the next index is
                        // stored. When the server data is no newer than the local freshTime and
                        // the md5 is unchanged or unknown, pageNum advances and isAddIndex=false
                        // defers the index step to the next call. Otherwise pageNum advances and
                        // the next index is stored at once.
                        if (list.get(0).getLastPage()) {//最后一页
                            GLLayout_Vertical_VideoList.pageNum = 0;
                            MMKV.defaultMMKV().encode("pageIndex", finalPageIndex + 1);
                            MMKV.defaultMMKV().encode("isAddIndex", true);
                        } else if ((freshTime >= list.get(0).getFreshTime() && (TextUtils.isEmpty(md5) || md5.equals(list.get(0).getUserDiscoverMd5())))) {
                            GLLayout_Vertical_VideoList.pageNum += 1;//下一页
                            MMKV.defaultMMKV().encode("isAddIndex", false);
                        } else {
                            GLLayout_Vertical_VideoList.pageNum += 1;//下一页
                            MMKV.defaultMMKV().encode("pageIndex", finalPageIndex + 1);
                            MMKV.defaultMMKV().encode("isAddIndex", true);
                        }
                        // Saved after the comparison above, so the next response is compared
                        // against this one.
                        MMKV.defaultMMKV().encode("userDiscoverMd5", list.get(0).getUserDiscoverMd5());//用户最新数据特征
                        MMKV.defaultMMKV().encode("freshTime", list.get(0).getFreshTime());//上一次数据刷新时间

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequest = false;
                        Util.d(this, "requestFindPlateList onError: " + e);
                    }
                }, true, true);
        HttpMethods.getInstance(1)
                .getFindPagePlateVideos(JsonObjectLog.getSubChannel(), GLLayout_Vertical_VideoList.pageNum, GLLayout_Vertical_VideoList.pageSize, finalPageIndex, seed, freshTime, MyApplication.getFirstRunTime(), getPackageName(), true, subscriber);
    }

    /**
     * 显示发现页板块，没有数据时先请求
     */
    public void showFindPlate() {
        // While a request is in flight this returns without acting; that request's onNext calls
        // back here once a plate arrives.
        if (plateVideo == null) {
            if (!isRequest) {
                requestFindPlateList();
            }
            return;
        }
        if (plateView == null) {
            // First display: the view is added to lyContentFind, so initView must have run. Its
            // first video and recent-play row are then set up.
            plateView = new GLLayout_Vertical_VideoList_InWeb(this, plateVideo);
            lyContentFind.addView(plateView);
            plateView.watchpos1video();
            plateView.addRecentPlayPlateView();

        } else {

            plateView.onResume(plateVideo);
        }

    }
}
