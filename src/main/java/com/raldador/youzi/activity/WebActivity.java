package com.raldador.youzi.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.raldador.commercialization.util.ServerSetting;
import com.raldador.youzi.MyApplication;
import com.raldador.youzi.R;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.databinding.ActivityWebBinding;
import com.raldador.youzi.databinding.DialogAddShortcutBinding;
import com.raldador.youzi.databinding.DialogMenuInGameBinding;
import com.raldador.youzi.databinding.ItemRecMatrixLeftRankingBinding;
import com.raldador.youzi.databinding.LayoutWebActCloseHorBinding;
import com.raldador.youzi.databinding.LayoutWebActCloseVerBinding;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.receiver.ShortcutReceiver;
import com.raldador.youzi.util.Configs;
import com.raldador.youzi.util.TaskUtil;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Baase;
import com.raldador.youzi.view.GLLayout_RecMatrix_Back_Ver;
import com.raldador.youzi.widget.CountDownTimerButton;
import com.raldador.youzi.widget.FeedbackDialog;
import com.raldador.youzi.widget.RecommendGameDialog;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * H5 游戏页：extra "game"（Game，由 Util.startGame 放入）的页面在 X5 WebView 里打开。加载页和倒计时
 * 盖住游戏直到页面加载完且倒计时走完；悬浮菜单（游戏菜单、退出、协议）；左侧推荐矩阵和更多游戏弹框；返回时弹出退出推荐。
 * 没有 "game" 时：带 "gameId"（桌面快捷方式）先拉取游戏，否则继续最近玩的游戏，都经 Util.startGame 重新打开。
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BaseActivityForBind {
    /** 加载页至少停留的秒数 */
    static final int LOAD_GAME_MIN_TIME = 3;

    ActivityWebBinding bind;
    WebView webView;
    Game game;
    Plate recPlate;
    View closeUI;
    GLLayout_RecMatrix_Back_Ver backRec;
    boolean pageFinished, countDownFinished;
    long resumeTime;

    @Override
    public View getContentRoot() {
        bind = ActivityWebBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    public void initViewBefore() {
        game = (Game) getIntent().getSerializableExtra("game");
        if (game != null) {
            MMKV.defaultMMKV().encode("lastPageMode", 1);
            return;
        }
        int gameId = getIntent().getIntExtra("gameId", -1);
        if (gameId > 0) {
            // 快捷方式只带游戏id
            HttpMethods.getInstance(1).getGameById(gameId, new ProgressSubscriber<Game.GameDTO>(this, new SubscriberOnNextListener<Game.GameDTO>() {
                @Override
                public void onNext(Game.GameDTO gameDTO) {
                    Game shortcutGame = new Game();
                    shortcutGame.setGameId(gameDTO.getId());
                    shortcutGame.setGame(gameDTO);
                    Util.startGame(WebActivity.this, -2, shortcutGame);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    finish();
                }
            }, true, true));
            return;
        }
        List<Game> recent = ((MyApplication) getApplication()).getGameListRecentPlay();
        if (recent.size() > 0) {
            Util.startGame(this, -1, recent.get(0));
        } else {
            startActivity(ClassifyActivity.class);
        }
        finish();
    }

    @Override
    public void initView() {
        if (game == null) {
            bind.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        initLoading();
        initFloatMenu();
        initRecMatrix();
        initWebView();
        requestRecommend();
    }

    void initLoading() {
        bind.loadingUI.gameName.setText(game.getGame().getName());
        Util.glideLoadImage(this, game.getGame().getRoundIcon(), bind.loadingUI.ivLogo);
        bind.loadingUI.loadingtext.setText("游戏加载中...");
        bind.loadingUI.closeBtn.setOnClickListener(v -> finish());
        bind.countDownLayout.tipText.setText("游戏马上开始");
        bind.countDownLayout.btCountDown.startCountDownTime(LOAD_GAME_MIN_TIME, this::onCountDownFinished,
                new CountDownTimerButton.TimeCountFinishedListener() {
                    @Override
                    public void onTimeCountStep(int passTime, int remainTime) {
                        bind.countDownLayout.btCountDown.setText(remainTime + "s 跳过");
                    }

                    @Override
                    public void onTimeCountFinished() {
                        onCountDownFinished();
                    }
                });
    }

    void onCountDownFinished() {
        countDownFinished = true;
        bind.countDownLayout.btCountDown.stopTimer();
        hideLoadingIfReady();
    }

    /** 页面加载完并且倒计时结束（或跳过）后露出游戏 */
    void hideLoadingIfReady() {
        if (pageFinished && countDownFinished) {
            bind.loadingLayout.setVisibility(View.GONE);
        }
    }

    void initWebView() {
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bind.webViewContainer.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Util.d(this, "shouldOverrideUrlLoading: " + e);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
                bind.loadingUI.loadingProgress.setProgress(100);
                hideLoadingIfReady();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bind.loadingUI.loadingProgress.setProgress(newProgress);
            }
        });
        webView.loadUrl(ServerSetting.map(game.getGame().getUrl()));
    }

    void initFloatMenu() {
        bind.gamemenuBackground.userIcon.setOnClickListener(v -> showGameMenu());
        bind.gamemenuBackground.exitbtn.setOnClickListener(v -> showCloseUI());
        bind.gamemenuBackground.privacyPolicyIcon.setOnClickListener(v -> openPage(Util.getPrivacyPolicyURL(this), "隐私政策"));
        bind.gamemenuBackground.userPolicyIcon.setOnClickListener(v -> openPage(Util.getUserPolicyURL(this), "用户协议"));
    }

    void openPage(String url, String title) {
        startActivity(new Intent(this, WebComActivity.class).putExtra(WebComActivity.PageUrl, url)
                .putExtra(WebComActivity.PageTitle, title));
    }

    /** 游戏菜单：反馈、添加到桌面 */
    void showGameMenu() {
        GLLayout_Baase.exposureReport(this, "exp", Configs.PID_GameMenu_Tip, String.valueOf(game.getGameId()));
        DialogMenuInGameBinding menu = DialogMenuInGameBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(menu.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.DialogBottomAnimation);
        menu.cancel.setOnClickListener(v -> dialog.dismiss());
        menu.menuFeedBack.setOnClickListener(v -> {
            dialog.dismiss();
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_GameMenu_FeedBack, String.valueOf(game.getGameId()));
            startActivity(new Intent(this, FeedbackDialog.class).putExtra("gid", String.valueOf(game.getGameId())));
        });
        menu.menuShortcut.setOnClickListener(v -> {
            dialog.dismiss();
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_GameMenu_Shortcut, String.valueOf(game.getGameId()));
            showAddShortcutDialog();
        });
        dialog.show();
    }

    void showAddShortcutDialog() {
        GLLayout_Baase.exposureReport(this, "exp", Configs.PID_GuideShortcut);
        DialogAddShortcutBinding shortcut = DialogAddShortcutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(shortcut.getRoot());
        shortcut.title.setText("添加到桌面");
        shortcut.message.setText("把「" + game.getGame().getName() + "」放到桌面，下次点开就能玩");
        shortcut.btNo.setOnClickListener(v -> {
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_GuideShortcut_No, String.valueOf(game.getGameId()));
            dialog.dismiss();
        });
        shortcut.btYes.setOnClickListener(v -> {
            GLLayout_Baase.operationReport(this, "expo", Configs.PID_GuideShortcut_Yes, String.valueOf(game.getGameId()));
            dialog.dismiss();
            requestPinShortcut();
        });
        dialog.show();
    }

    /** 申请固定快捷方式，添加成功后系统回调 ShortcutReceiver */
    void requestPinShortcut() {
        Intent launch = new Intent(this, WebActivity.class).setAction(Intent.ACTION_VIEW)
                .putExtra("gameId", game.getGameId());
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(this, "game" + game.getGameId())
                .setShortLabel(game.getGame().getName())
                .setIcon(IconCompat.createWithResource(this, R.drawable.appicon))
                .setIntent(launch)
                .build();
        PendingIntent callback = PendingIntent.getBroadcast(this, game.getGameId(),
                new Intent(this, ShortcutReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        if (!ShortcutManagerCompat.requestPinShortcut(this, info, callback.getIntentSender())) {
            Util.toast("当前桌面不支持添加快捷方式");
        }
    }

    void initRecMatrix() {
        bind.recMatrixSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bind.recMatrixContainer.getRoot().setVisibility(isChecked ? View.VISIBLE : View.GONE);
            bind.recMatrixBgView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_RecLeft);
            }
        });
        bind.recMatrixBgView.setOnClickListener(v -> bind.recMatrixSwitch.setChecked(false));
        bind.recMatrixContainer.tvLookOtherGame.setText("查看更多游戏");
        bind.recMatrixContainer.tvLookOtherGame.setOnClickListener(v -> {
            GLLayout_Baase.operationReport(this, "expo", Configs.PLATE_ID_RecLeft_LookMore, String.valueOf(game.getGameId()));
            showRecommendGameDialog();
        });
    }

    /** 更多游戏弹框：发现页第一页的游戏视频，样式由 Configs.currentMoreGameType 决定，关掉后收起推荐矩阵 */
    void showRecommendGameDialog() {
        HttpMethods.getInstance(1).getFindPagePlateVideos(JsonObjectLog.getSubChannel(), 0, 4, 0,
                ((MyApplication) getApplication()).getRandomSeed(), 0, MyApplication.getFirstRunTime(), getPackageName(), true,
                new ProgressSubscriber<List<PlateVideo>>(this, new SubscriberOnNextListener<List<PlateVideo>>() {
                    @Override
                    public void onNext(List<PlateVideo> plateVideos) {
                        RecommendGameDialog dialog = new RecommendGameDialog(WebActivity.this, () -> bind.recMatrixSwitch.setChecked(false));
                        // 没有视频时不给数据，弹框提示暂无推荐
                        dialog.refreshPlateVideo(plateVideos.isEmpty() || plateVideos.get(0).getVideos().isEmpty() ? null : plateVideos.get(0));
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "showRecommendGameDialog onError: " + e);
                    }
                }, true, true));
    }

    /** 退出推荐和左侧推荐矩阵的游戏（不含当前游戏） */
    void requestRecommend() {
        HttpMethods.getInstance(1).getBackRecommendPlateListV2(Configs.PL_STYLE_ExitGame_GongGe,
                Integer.parseInt(JsonObjectLog.getVersionCode()), JsonObjectLog.getSubChannel(),
                new ProgressSubscriber<List<Plate>>(this, new SubscriberOnNextListener<List<Plate>>() {
                    @Override
                    public void onNext(List<Plate> plates) {
                        if (plates == null || plates.isEmpty() || plates.get(0).getGames() == null) {
                            return;
                        }
                        recPlate = plates.get(0);
                        List<Game> games = new ArrayList<>();
                        for (Game g : recPlate.getGames()) {
                            if (g.getGameId() != game.getGameId()) {
                                games.add(g);
                            }
                        }
                        recPlate.setGames(games);
                        showRecMatrix(games);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "requestRecommend onError: " + e);
                    }
                }, false, false));
    }

    void showRecMatrix(List<Game> games) {
        bind.recMatrixContainer.leftMatrix.removeAllViews();
        for (int i = 0; i < games.size(); i++) {
            Game recGame = games.get(i);
            ItemRecMatrixLeftRankingBinding item = ItemRecMatrixLeftRankingBinding.inflate(getLayoutInflater(),
                    bind.recMatrixContainer.leftMatrix, true);
            Util.glideLoadImage(this, recGame.getGame().getRoundIcon(), item.appIcon);
            item.appName.setText(recGame.getGame().getName());
            item.appRankNum.setText(String.valueOf(i + 1));
            item.appPlayButton.setText("秒玩");
            item.appPlayButton.setOnClickListener(v -> {
                GLLayout_Baase.operationReport(this, "expo", Configs.PLATE_ID_RecLeft_Click, String.valueOf(recGame.getGameId()));
                Util.startGame(this, -1, recGame);
            });
        }
    }

    /** 退出时的推荐：竖屏带退出/换一批/继续，横屏只有推荐 */
    void showCloseUI() {
        if (closeUI == null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LayoutWebActCloseHorBinding hor = LayoutWebActCloseHorBinding.inflate(getLayoutInflater(), bind.moreGameLayout, true);
                closeUI = hor.getRoot();
                backRec = hor.backRecHor;
            } else {
                LayoutWebActCloseVerBinding ver = LayoutWebActCloseVerBinding.inflate(getLayoutInflater(), bind.moreGameLayout, true);
                closeUI = ver.getRoot();
                backRec = ver.backRecVer;
                ver.tvContinueAsk.setText("确定要离开游戏吗？");
                ver.tvContinueTip.setText("继续游戏");
                ver.tvContinueTip.setOnClickListener(v -> hideCloseUI());
                ver.exitBtn.setText("退出游戏");
                ver.exitBtn.setOnClickListener(v -> finish());
                ver.changeBtn.setText("换一批");
                ver.changeBtn.setOnClickListener(v -> backRec.changeGames());
            }
        }
        backRec.refreshPlate(recPlate);
        bind.moreGameLayout.setVisibility(View.VISIBLE);
        GLLayout_Baase.exposureReport(this, "exp", Configs.PLATE_ID_RecBack);
    }

    void hideCloseUI() {
        bind.moreGameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (game != null && bind.moreGameLayout.getVisibility() != View.VISIBLE) {
            showCloseUI();
        } else {
            super.onBackPressed();
        }
    }

    /** 同一个页面里点了别的游戏（推荐矩阵、退出推荐）：换成新游戏 */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getSerializableExtra("game") != null) {
            setIntent(intent);
            recreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        if (game != null) {
            long seconds = (System.currentTimeMillis() - resumeTime) / 1000;
            addRecentPlayTime(seconds);
            new TaskUtil(this).postTaskComplete(TaskUtil.PLAY_GAME, game.getGameId(), seconds);
        }
    }

    /** 本次游玩的秒数记到最近在玩列表里，并通知最近在玩板块刷新 */
    void addRecentPlayTime(long seconds) {
        List<Game> recent = ((MyApplication) getApplication()).getGameListRecentPlay();
        for (Game g : recent) {
            if (g.getGameId() == game.getGameId()) {
                g.setRecentPlayTime(g.getRecentPlayTime() + seconds);
            }
        }
        MMKV.defaultMMKV().encode("gameListRecentPlay", new Gson().toJson(recent));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(MainActivity.ActionRefreshRecentPlayGameData));
    }

    @Override
    protected void onDestroy() {
        bind.countDownLayout.btCountDown.stopTimer();
        if (webView != null) {
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
