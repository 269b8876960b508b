/*
 * Holds typed references to the views of the dialog_receive_reward layout: a ConstraintLayout root
 * with an ad FrameLayout, a background view, two images, a ZoomButton and a text view. Callers get
 * an instance from inflate, which creates the view tree and hands it to bind, or from bind on a
 * tree that is already inflated. The constructor is private and only bind calls it, after a null
 * check on each view, so every instance holds non-null references. The references are set once at
 * construction and never refreshed, so they stay tied to the one tree that was bound.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogReceiveRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerHonBaoDialog;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final ZoomButton playAd;

  @NonNull
  public final TextView rewardParameterText;

  private DialogReceiveRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerHonBaoDialog, @NonNull View bgView,
      @NonNull ImageView closeBtn, @NonNull ImageView hongbao, @NonNull ZoomButton playAd,
      @NonNull TextView rewardParameterText) {
    this.rootView = rootView;
    this.adContainerHonBaoDialog = adContainerHonBaoDialog;
    this.bgView = bgView;
    this.closeBtn = closeBtn;
    this.hongbao = hongbao;
    this.playAd = playAd;
    this.rewardParameterText = rewardParameterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters
    // while the call still returns the layout's own root, not the parent, which is what bind casts
    // and stores.
    View root = inflater.inflate(R.layout.dialog_receive_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the first view that was not found, and the later views are not checked.
    missingId: {
      id = R.id.adContainerHonBaoDialog;
      FrameLayout adContainerHonBaoDialog = ViewBindings.findChildViewById(rootView, id);
      if (adContainerHonBaoDialog == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.playAd;
      ZoomButton playAd = ViewBindings.findChildViewById(rootView, id);
      if (playAd == null) {
        break missingId;
      }

      id = R.id.rewardParameterText;
      TextView rewardParameterText = ViewBindings.findChildViewById(rootView, id);
      if (rewardParameterText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-view error below.
      return new DialogReceiveRewardBinding((ConstraintLayout) rootView, adContainerHonBaoDialog,
          bgView, closeBtn, hongbao, playAd, rewardParameterText);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
