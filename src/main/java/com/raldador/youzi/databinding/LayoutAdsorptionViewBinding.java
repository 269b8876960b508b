/*
 * Binds layout_adsorption_view, a RelativeLayout root holding a FrameLayout and a RoundImageView.
 * The inflate overloads inflate unattached, optionally add the root to a parent and then call
 * bind. bind looks up iv_fl and round_image_view in that order and builds the binding only when
 * both are found.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class LayoutAdsorptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivFl;

  @NonNull
  public final RoundImageView roundImageView;

  private LayoutAdsorptionViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivFl,
      @NonNull RoundImageView roundImageView) {
    this.rootView = rootView;
    this.ivFl = ivFl;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsorptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsorptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_adsorption_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsorptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both children are missing, only iv_fl is reported, because it is searched first.
    missingId: {
      id = R.id.iv_fl;
      FrameLayout ivFl = ViewBindings.findChildViewById(rootView, id);
      if (ivFl == null) {
        break missingId;
      }

      id = R.id.round_image_view;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new LayoutAdsorptionViewBinding((RelativeLayout) rootView, ivFl, roundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
