/*
 * Wraps the layout_native_ad_item_find view tree, exposing only its root ConstraintLayout because
 * no child views are bound. The inflate overloads inflate that layout and hand it to bind, which
 * only checks for null and casts.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldador.youzi.R;

public final class LayoutNativeAdItemFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNativeAdItemFindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdItemFindBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this test throws for a null root instead of building
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the cast is the only other failure point, throwing
    // ClassCastException if the root is not a ConstraintLayout.
    return new LayoutNativeAdItemFindBinding((ConstraintLayout) rootView);
  }
}
