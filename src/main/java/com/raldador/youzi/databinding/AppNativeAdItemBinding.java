/*
 * Holds the inflated native ad item layout, whose RelativeLayout root is the only view it keeps,
 * since bind looks up no children.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldador.youzi.R;

public final class AppNativeAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AppNativeAdItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_native_ad_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at this call, so
    // callers must pass a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNativeAdItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // with a null root instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppNativeAdItemBinding((RelativeLayout) rootView);
  }
}
