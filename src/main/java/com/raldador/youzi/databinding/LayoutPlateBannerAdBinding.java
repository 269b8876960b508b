/*
 * Binds the layout_plate_banner_ad view tree to typed fields for its FrameLayout container and its
 * RoundImageView banner image, under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass it to bind, which looks up both children and throws a NullPointerException
 * naming the first missing id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class LayoutPlateBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBanner;

  /**
   * Found under R.id.xw_banner_ad; the field name is that id written in camel case.
   */
  @NonNull
  public final RoundImageView xwBannerAd;

  private LayoutPlateBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBanner, @NonNull RoundImageView xwBannerAd) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.xwBannerAd = xwBannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plate_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateBannerAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.adContainerBanner;
      FrameLayout adContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.xw_banner_ad;
      RoundImageView xwBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerAd == null) {
        break missingId;
      }

      return new LayoutPlateBannerAdBinding((ConstraintLayout) rootView, adContainerBanner,
          xwBannerAd);
    }
    // If, say, xw_banner_ad is absent, id is R.id.xw_banner_ad at the break and the message ends
    // with that resource's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
