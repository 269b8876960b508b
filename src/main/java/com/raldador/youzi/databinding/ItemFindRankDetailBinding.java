/*
 * Holds the five children of the item_find_rank_detail layout: a commercialization ZoomButton and
 * RoundImageView, an ImageView and two TextViews, under a RelativeLayout root. The fields and
 * lookup order match ItemFindRankDetail2Binding exactly, so both layouts must define every one of
 * these IDs with compatible view classes.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.commercialization.widget.RoundImageView;
import com.raldador.commercialization.widget.ZoomButton;
import com.raldador.youzi.R;

public final class ItemFindRankDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomButton btnPlay;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOrder;

  private ItemFindRankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomButton btnPlay, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivOrder,
      @NonNull TextView tvGameName, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivAvatar = ivAvatar;
    this.ivOrder = ivOrder;
    this.tvGameName = tvGameName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params to be set when the caller adds the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any lookup, so a layout lacking one of the IDs still builds its
    // tree and fails only in bind.
    View root = inflater.inflate(R.layout.item_find_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRankDetailBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in check order is reported: btn_play before
    // iv_avatar before iv_order, and so on.
    missingId: {
      id = R.id.btn_play;
      ZoomButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemFindRankDetailBinding((RelativeLayout) rootView, btnPlay, ivAvatar, ivOrder,
          tvGameName, tvOrder);
    }
    // id still holds the ID that failed, so getResourceName names that view, for example ending in
    // "id/tv_order" when only tv_order is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
