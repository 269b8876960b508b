/*
 * Fills a plate slot with either a fixed image that opens the XW ad page or a native ad loaded
 * through FuseAdManager. The choice follows the MMKV flag isXW, which defaults to false.
 * createLayout reads the flag once to pick a branch, and onResume reads it again to reload the
 * native ad only in the non-XW case. loadBannerAd puts each loaded ad view into adContainerBanner
 * and sends ad event reports. exposureJudgeExtractData records the plate with no item ids when
 * enough of it is visible.
 */
package com.raldador.youzi.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raldador.commercialization.adn.FuseAdManager;
import com.raldador.youzi.R;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.widget.RoundImageView;
import com.tencent.mmkv.MMKV;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GLLayout_BannerAD extends GLLayout_Baase {
    Context context;
    FrameLayout adContainerBanner;
    RoundImageView xwBannerAd;

    public GLLayout_BannerAD(Context context, Plate plate) {
        super(context, plate);
    }

    @Override
    void createLayout(Context context, Plate plate) {
        this.context = context;
        View view = View.inflate(context, R.layout.layout_plate_banner_ad, null);
        adContainerBanner = view.findViewById(R.id.adContainerBanner);
        xwBannerAd = view.findViewById(R.id.xw_banner_ad);
        // The same flag drives both this visibility and the branch below, so the image is hidden
        // whenever the native ad is loaded instead.
        xwBannerAd.setVisibility(MMKV.defaultMMKV().decodeBool("isXW", false) ? VISIBLE : GONE);
        if (MMKV.defaultMMKV().decodeBool("isXW", false)) {
            view.findViewById(R.id.xw_banner_ad).setOnClickListener(view1 -> {
                operationReport(context, "expo", String.valueOf(plate.getId()), null);
                // A click first sends an expo report for this plate, then opens the ad page keyed
                // by the UMID and OAID taken from JsonObjectLog.
                XWADPage.jumpToAD(new XWADPageConfig.Builder(JsonObjectLog.getUMID(context))
                        .pageType(0)
                        .msaOAID(JsonObjectLog.getOaid(context))
                        .build());
            });
        } else {
            // context must be an Activity here; the cast throws otherwise.
            loadBannerAd((Activity) context);
        }
        addView(view);
    }


    /**
     * Not a View callback, so it runs only when the host calls it. Each call requests a new native
     * ad, and onLoadSuccess replaces the previous one.
     */
    public void onResume() {
        if (!MMKV.defaultMMKV().decodeBool("isXW", false)) {
            loadBannerAd((Activity) context);
        }
    }


    public void loadBannerAd(Activity activity) {
        // Prefers the id from topOnAdId when non-empty, then the one from groMoreAdId, else "".
        // For example, a null topOnAdId and a groMoreAdId returning "g1" give "g1". The value only
        // labels the reports below.
        String finalPosId = TextUtils.isEmpty(FuseAdManager.topOnAdId == null ? "" : FuseAdManager.topOnAdId.getNativeAdDialogBottom()) ? FuseAdManager.groMoreAdId == null ? "" : FuseAdManager.groMoreAdId.getNativeAdDialogBottom() : FuseAdManager.topOnAdId.getNativeAdDialogBottom();

        FuseAdManager.getInstance().showNativeADGameRecPage(activity, adContainerBanner, new FuseAdManager.AdListener() {
            // Fixed scene label attached to every report from this listener.
            String sceneId = FuseAdManager.FindGameFlow;

            @Override
            public void onLoadSuccess(View view) {
                if (view == null) {
                    return;
                }
                //保证view没有父view
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                // 广告展示view添加到容器中
                adContainerBanner.removeAllViews();
                adContainerBanner.addView(view);
                //将广告容器放到最上层
                adContainerBanner.bringToFront();
            }

            @Override
            public void onAdShow() {
                //广告展示上报
                Util.adEventReport(context, "f", "o", -1, sceneId, finalPosId);
            }

            @Override
            public void onAdShow(String adInfo) {
                //广告展示信息上报
                Util.adInfoReport(context, "f", "o", -1, adInfo, sceneId, finalPosId);
            }

            @Override
            public void onAdClose() {
                if (adContainerBanner != null) {
                    adContainerBanner.removeAllViews();
                }
            }

            @Override
            public void onAdSkip() {
            }


            @Override
            public void onAdClick() {
                //广告点击上报
                Util.adEventReport(context, "f", "d", -1, sceneId, finalPosId);

                // An ad click also counts as an expo operation for this plate, the same report the
                // XW image sends.
                operationReport(activity, "expo", String.valueOf(plate.getId()), null);

            }

            @Override
            public void onError(String adPlatformId, String errMsg) {
                //广告展示异常上报
                Util.adEventReport(context, "f", "e", -1, sceneId, finalPosId);
            }

            @Override
            public void onError(String adPlatformId, String errMsg, String plaErrCodeKey) {
                //广告展示异常上报
                Util.adErrorReport(context, "f", "e", -1, adPlatformId, sceneId, finalPosId);

            }
        });

    }


    @Override
    public HashMap<Long, List<Integer>> exposureJudgeExtractData() {
        try {
            // An ad plate has no game ids, so a visible plate maps to an empty list. Any
            // exception, such as one from a null plate, is printed and yields null, as in the
            // not-visible case.
            if (GLLayout_Baase.isVisibleLocal(this, 0.3f)) {
                Util.d("GLLayout_Baase", "exposureAndUpload plate name: " + plate.getName());
                HashMap<Long, List<Integer>> exposureRecord = new HashMap<>();
                List<Integer> idList = new ArrayList<>();
                exposureRecord.put(plate.getId(), idList);
                return exposureRecord;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
