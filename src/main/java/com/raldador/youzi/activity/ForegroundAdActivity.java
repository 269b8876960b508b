/*
 * Shows a full-screen splash ad when the app comes back to the foreground, and closes itself when
 * the ad is closed, skipped or fails, or after a 20-second cap. initViewBefore finishes early
 * unless an ad app id is set, or unless the ad SDK can be initialised when neither id holder
 * exists. initView then picks a splash placement id and hands a listener to the shared
 * FuseAdManager. Each finish() call in this class first sets canBack, and Back only closes the
 * screen once that flag is true.
 */
package com.raldador.youzi.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldador.commercialization.adn.FuseAdManager;
import com.raldador.youzi.R;
import com.raldador.youzi.util.Util;

public class ForegroundAdActivity extends BaseActivity{

    public FrameLayout mSplashContainer;
    public ImageView ivLogo;
    private FuseAdManager mADAllianceSDK;
    Handler handler = new Handler();
    /**
     * Starts false, and becomes true right before each finish() in this class. onBackPressed only
     * finishes while it is true.
     */
    boolean canBack;

    @Override
    public void initViewBefore() {
        setFullScreen();

        mADAllianceSDK = FuseAdManager.getInstance();
        // When either id holder exists, the SDK is treated as set up, and the screen leaves only
        // if neither holder has a non-empty app id. For example, topOnAdId with an empty app id
        // and groMoreAdId null finishes at once.
        if(FuseAdManager.topOnAdId != null || FuseAdManager.groMoreAdId != null){
            if((FuseAdManager.topOnAdId == null || TextUtils.isEmpty(FuseAdManager.topOnAdId.getAdAppId()))
                    && (FuseAdManager.groMoreAdId == null || TextUtils.isEmpty(FuseAdManager.groMoreAdId.getAdAppId()))){
                canBack = true;
                finish();
            }
        }else if(!mADAllianceSDK.initAdSDK(getApplication())){
            canBack = true;
            finish();
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_foreground_ad;
    }

    @Override
    public void initView() {
        //开屏容器
        ivLogo = findViewById(R.id.ivLogo);
        mSplashContainer = findViewById(R.id.mSplashContainer);
        //设置下logo
        ivLogo.setImageResource(R.mipmap.logo_splash);

        String topOnPosId = FuseAdManager.topOnAdId == null ? "" : FuseAdManager.topOnAdId.getSplashAd();
        String groMorePosId = FuseAdManager.groMoreAdId == null ? "" : FuseAdManager.groMoreAdId.getSplashAd();
        // The topOn placement wins; the groMore one is used only when the topOn id is null or
        // empty. This value tags every report the listener sends.
        String finalPosId = TextUtils.isEmpty(topOnPosId) ? groMorePosId : topOnPosId;
        FuseAdManager.AdListener adListener = new FuseAdManager.AdListener() {
            String sceneId = FuseAdManager.HotSplashAd;
            @Override
            public void onAdShow() {
                // Show, click and error reports all carry "s", -1, the hot-splash scene id and the
                // chosen placement id; only the action code differs ("o", "d", "e").
                Util.adEventReport(ForegroundAdActivity.this, "s", "o", -1, sceneId, finalPosId);
            }

            @Override
            public void onAdShow(String msg) {
                Util.adInfoReport(ForegroundAdActivity.this, "s", "o", -1, msg, sceneId, finalPosId);
            }

            @Override
            public void onAdClose() {
                canBack = true;
                finish();
                Util.d(this, "ForegroundAdActivity onAdClose: ");
            }

            @Override
            public void onAdClick() {
                Util.adEventReport(ForegroundAdActivity.this, "s", "d", -1, sceneId, finalPosId);
            }

            @Override
            public void onAdSkip() {
                canBack = true;
                finish();
                Util.d(this, "ForegroundAdActivity onAdSkip: ");
            }

            @Override
            public void onError(String code, String msg) {
                canBack = true;
                finish();
                Util.adEventReport(ForegroundAdActivity.this, "s", "e", -1, sceneId, finalPosId);
                Util.d(this, "ForegroundAdActivity onError1: ");
            }

            @Override
            public void onError(String platName, String code, String msg) {
                canBack = true;
                finish();
                Util.adErrorReport(ForegroundAdActivity.this, "s", "e", -1, platName, sceneId, finalPosId);
                Util.d(this, "ForegroundAdActivity onError2: ");
            }

            @Override
            public void onLoadSuccess(View view) {

            }
        };
        mADAllianceSDK.showSplashAD(this, mSplashContainer, adListener);
        // Safety timeout: if no ad callback has ended the screen within 20 000 ms, it closes
        // anyway and allows Back.
        handler.postDelayed(() -> {
            canBack = true;
            finish();
        }, 20000);
    }

    @Override
    public void onBackPressed() {
        if(canBack){
         finish();
        }else{
            Util.d(this, "onBackPressed: canBack= false，不响应返回键");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 20-second timeout so it cannot call finish() after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
