/*
 * Wraps the item_hongbao_result layout, a ConstraintLayout holding one ImageView, three TextViews
 * and a RoundImageView, in a typed binding. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the five children by id in order and throws, naming the first absent
 * one, if any lookup fails. All fields are final and non-null once construction succeeds.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemHongbaoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final TextView hongbaoResult;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  private ItemHongbaoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hongbao,
      @NonNull TextView hongbaoResult, @NonNull TextView time,
      @NonNull RoundImageView userHeadImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.hongbao = hongbao;
    this.hongbaoResult = hongbaoResult;
    this.time = time;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHongbaoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHongbaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot stays false so the returned view
    // is the item root. Attaching happens separately when asked.
    View root = inflater.inflate(R.layout.item_hongbao_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHongbaoResultBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes that view's resource id, so a break leaves it pointing at the
    // view that was not found. For example, if hongbao and hongbaoResult resolve but time does
    // not, the message names time and the remaining lookups never run.
    missingId: {
      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.hongbaoResult;
      TextView hongbaoResult = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoResult == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Lookups are limited to this root's tree, so ids also used by other layouts here, such as
      // userHeadImg and time, resolve only to views inside this item.
      id = R.id.userHeadImg;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout with a non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view error.
      return new ItemHongbaoResultBinding((ConstraintLayout) rootView, hongbao, hongbaoResult, time,
          userHeadImg, userName);
    }
    // getResourceName converts the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
