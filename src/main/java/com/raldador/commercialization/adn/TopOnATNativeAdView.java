/*
 * Builds a native ad view from a layout resource and an ATNativeMaterial. createLayout inflates
 * the layout, fills the title, icon, call-to-action, media and ad-logo slots from whatever the
 * material supplies, and hides each slot whose data is missing. Every filled view is recorded in
 * the ATNativePrepareInfo so the SDK can bind it. The filled title, icon, CTA and media views also
 * go into one click list that is handed to the prepare info at the end. dip2px converts the fixed
 * dp sizes used for the media height and the AdChoice box into pixels.
 */
package com.raldador.commercialization.adn;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.bumptech.glide.Glide;
import com.raldador.commercialization.R;
import com.raldador.commercialization.widget.ZoomButton;

import java.util.ArrayList;
import java.util.List;

public class TopOnATNativeAdView {

    /**
     * The layout given as layId must contain every id looked up below, because the views are used
     * without null checks. The caller's prepare info is filled in place; a null one is replaced by
     * a fresh object that is not returned, so the caller never sees those bindings.
     */
    public static View createLayout(Context context, int layId, ATNativeMaterial nativeMaterial, ATNativePrepareInfo nativePrepareInfo) {
        // 检查传入的ATNativePrepareInfo是否为null，如果是，则创建一个新的实例。
        nativePrepareInfo = nativePrepareInfo == null ? new ATNativePrepareInfo() : nativePrepareInfo;

        View adContainer = View.inflate(context, layId, null);

        FrameLayout mediaLayout = adContainer.findViewById(R.id.media_layout);//媒体内容的图片或视频
        TextView titleView = adContainer.findViewById(R.id.text_title);
        ZoomButton ctaButton = adContainer.findViewById(R.id.btn_cta);
        FrameLayout iconLayout = adContainer.findViewById(R.id.native_ad_image);
        ImageView adLogoView = adContainer.findViewById(R.id.channel_ad_logo);//广告logo
        //广告文字背景
        View adBgView = adContainer.findViewById(R.id.ad_bg);
        TextView descView = adContainer.findViewById(R.id.text_desc);

        ATNativeImageView logoImageView = adContainer.findViewById(R.id.native_ad_logo);

        // 设置关闭按钮
        View dislikeView = adContainer.findViewById(R.id.iv_dislike);

        logoImageView.setVisibility(View.GONE);

        // 检查nativePrepareInfo是否为null，如果是，则创建一个新的实例。
        nativePrepareInfo = nativePrepareInfo != null ? nativePrepareInfo : new ATNativePrepareInfo();

        // Collects the views the SDK should treat as clickable; each branch below adds to it only
        // when it fills its slot.
        List<View> clickViewList = new ArrayList<>();

        // Title
        String adTitle = nativeMaterial.getTitle();
        if (!TextUtils.isEmpty(adTitle)) {
            titleView.setText(adTitle);
            nativePrepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // native ad icon
        View iconView = nativeMaterial.getAdIconView();
        String iconUrl = nativeMaterial.getIconImageUrl();
        // Cleared first so only the chosen icon sits in the slot. An SDK-supplied icon view wins
        // over the URL, and with neither the slot becomes INVISIBLE, keeping its space, unlike the
        // GONE used for the title and CTA.
        iconLayout.removeAllViews();
        ATNativeImageView imageView = new ATNativeImageView(context);
        if (iconView != null) {
            iconLayout.addView(iconView);
            nativePrepareInfo.setIconView(iconView);
            clickViewList.add(iconView);
            iconLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            iconLayout.addView(imageView);
            imageView.setImage(iconUrl);
            nativePrepareInfo.setIconView(imageView);
            clickViewList.add(imageView);
            iconLayout.setVisibility(View.VISIBLE);
        } else {
            iconLayout.setVisibility(View.INVISIBLE);
        }

        // 设置 CTA 按钮文字
        String adCallToAction = nativeMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(adCallToAction)) {
            ctaButton.setText(adCallToAction);
            nativePrepareInfo.setCtaView(ctaButton);
            clickViewList.add(ctaButton);
            ctaButton.setVisibility(View.VISIBLE);
        } else {
            ctaButton.setVisibility(View.GONE);
        }

        // 设置媒体内容的图片或视频
        View mMediaView = nativeMaterial.getAdMediaView(mediaLayout);

        FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Fixed 260dp media height; at density 2.625 this is 260 × 2.625 + 0.5 = 683 px after
        // truncation.
        mediaLp.height = dip2px(context, 260);

        mediaLayout.removeAllViews();

        // A main image URL takes priority over the SDK media view even when both exist. Only this
        // image path registers a main image view with the prepare info; the media view below is
        // just added to the click list.
        if (!TextUtils.isEmpty(nativeMaterial.getMainImageUrl())) {//如果是大图广告，IMAGE，显示主图
            ATNativeImageView imageView1 = new ATNativeImageView(context);
            imageView1.setImage(nativeMaterial.getMainImageUrl());
            imageView1.setLayoutParams(mediaLp);

            mediaLayout.addView(imageView1, mediaLp);
            nativePrepareInfo.setMainImageView(imageView1);
            clickViewList.add(imageView1);
            mediaLayout.setVisibility(View.VISIBLE);
            Log.i("zlq topOnNative", "666");
        } else {
            if (mMediaView != null) {
                //判断防止  java.lang.IllegalStateException: The specified child already has a parent. You must call removeView() on the child's parent first
                if (mMediaView.getParent() != null) {
                    ((ViewGroup) mMediaView.getParent()).removeView(mMediaView);
                }
                mediaLp.gravity = Gravity.CENTER;
                mMediaView.setLayoutParams(mediaLp);
                mediaLayout.addView(mMediaView, mediaLp);
                clickViewList.add(mMediaView);
                mediaLayout.setVisibility(View.VISIBLE);
                Log.i("zlq topOnNative", "777");
            } else {//都没有
                //隐藏被设置为GONE
                mediaLayout.removeAllViews();
                mediaLayout.setVisibility(View.GONE);
                Log.i("zlq topOnNative", "888");
            }
        }

        // native ad logo
        String adChoiceIconUrl = nativeMaterial.getAdChoiceIconUrl();
        Bitmap iconUrlBitmap = nativeMaterial.getAdLogo();
        // A choice-icon URL is loaded asynchronously by Glide and registered as the ad logo;
        // otherwise the SDK bitmap is shown but not registered. The logo, its background and the
        // description text are shown or hidden together.
        if (!TextUtils.isEmpty(adChoiceIconUrl)) {
            Glide.with(context).load(adChoiceIconUrl).into(adLogoView);
            nativePrepareInfo.setAdLogoView(adLogoView);
            adLogoView.setVisibility(View.VISIBLE);
            adBgView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
        } else {
            if (iconUrlBitmap != null) {
                logoImageView.setImageBitmap(iconUrlBitmap);
                adLogoView.setImageBitmap(iconUrlBitmap);
                adLogoView.setVisibility(View.VISIBLE);
                adBgView.setVisibility(View.VISIBLE);
                descView.setVisibility(View.VISIBLE);
            } else {
                adLogoView.setImageBitmap(null);
                adLogoView.setVisibility(View.GONE);
                adBgView.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
            }
        }

        // Ad from
        String adFrom = nativeMaterial.getAdFrom();
        // Runs after the CTA step, so a non-empty ad-from string replaces the CTA label, and the
        // same button is registered as both CTA and ad-from view, even when the CTA branch hid it.
        if (!TextUtils.isEmpty(adFrom)) {
            ctaButton.setText(adFrom);
            nativePrepareInfo.setAdFromView(ctaButton);
        }

        // AdChoice position
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dip2px(context, 40f), dip2px(context, 20f));
        // The AdChoice badge is 40×20 dp, pinned to the bottom-right corner; these params are
        // handed to the prepare info rather than applied to a view here.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        nativePrepareInfo.setChoiceViewLayoutParams(layoutParams);

        // Close button
        nativePrepareInfo.setCloseView(dislikeView);


        nativePrepareInfo.setClickViewList(clickViewList);

        // Only the extended prepare info takes a separate creative-click list, and here that list
        // holds just the CTA button.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViewList = new ArrayList<>();
            creativeClickViewList.add(ctaButton);

            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(creativeClickViewList);
        }

        return adContainer;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates: 20dp at density 2.625
     * gives 52.5 + 0.5 = 53. Negative inputs truncate toward zero, so this rounding holds only for
     * non-negative values.
     */
    public static int dip2px(Context mContext, float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
