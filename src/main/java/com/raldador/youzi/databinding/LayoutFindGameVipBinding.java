/*
 * Exposes the two ImageViews of R.layout.layout_find_game_vip, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind finds both IDs or throws, naming the first
 * ID that is absent.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutFindGameVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVip;

  /**
   * Private; instances exist only after bind has found both images.
   */
  private LayoutFindGameVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindGameVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindGameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-typed LayoutParams; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_find_game_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindGameVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use the resource names R.id.iv_close and R.id.iv_vip, so the camelCase field names
      // can change without affecting binding.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutFindGameVipBinding((RelativeLayout) rootView, ivClose, ivVip);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
