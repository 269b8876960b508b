/*
 * Binds the views of layout_web_act_close_ver, whose root is a FrameLayout, to typed fields.
 * inflate produces the tree and delegates to bind, which looks up eight children in a fixed order,
 * reuses the root itself as closeUI, and builds the binding only if every lookup succeeds. The
 * first failed lookup ends in an exception naming that id. rootView and closeUI therefore refer to
 * the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.view.GLLayout_RecMatrix_Back_Ver;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutWebActCloseVerBinding implements ViewBinding {
  /**
   * Same object as closeUI; getRoot exposes it under the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerBackRec;

  @NonNull
  public final GLLayout_RecMatrix_Back_Ver backRecVer;

  @NonNull
  public final ZoomButton changeBtn;

  @NonNull
  public final FrameLayout closeUI;

  @NonNull
  public final ZoomButton exitBtn;

  @NonNull
  public final ZoomButton gotoChatRoom;

  @NonNull
  public final ImageView ivPopTipHandBack;

  @NonNull
  public final TextView tvContinueAsk;

  @NonNull
  public final TextView tvContinueTip;

  private LayoutWebActCloseVerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerBackRec, @NonNull GLLayout_RecMatrix_Back_Ver backRecVer,
      @NonNull ZoomButton changeBtn, @NonNull FrameLayout closeUI, @NonNull ZoomButton exitBtn,
      @NonNull ZoomButton gotoChatRoom, @NonNull ImageView ivPopTipHandBack,
      @NonNull TextView tvContinueAsk, @NonNull TextView tvContinueTip) {
    this.rootView = rootView;
    this.adContainerBackRec = adContainerBackRec;
    this.backRecVer = backRecVer;
    this.changeBtn = changeBtn;
    this.closeUI = closeUI;
    this.exitBtn = exitBtn;
    this.gotoChatRoom = gotoChatRoom;
    this.ivPopTipHandBack = ivPopTipHandBack;
    this.tvContinueAsk = tvContinueAsk;
    this.tvContinueTip = tvContinueTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActCloseVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActCloseVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout root; the optional addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_web_act_close_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActCloseVerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of the lookups decides which id is reported: with exitBtn and tvContinueTip both
    // absent, the exitBtn check breaks first.
    missingId: {
      id = R.id.adContainerBackRec;
      FrameLayout adContainerBackRec = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBackRec == null) {
        break missingId;
      }

      id = R.id.backRecVer;
      GLLayout_RecMatrix_Back_Ver backRecVer = ViewBindings.findChildViewById(rootView, id);
      if (backRecVer == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      ZoomButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // closeUI is the root and is not looked up, since findChildViewById searches only children.
      // The cast sits after the changeBtn check, so a root that is not a FrameLayout fails with
      // ClassCastException only after the first three children were found.
      FrameLayout closeUI = (FrameLayout) rootView;

      id = R.id.exitBtn;
      ZoomButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.gotoChatRoom;
      ZoomButton gotoChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (gotoChatRoom == null) {
        break missingId;
      }

      id = R.id.ivPopTipHandBack;
      ImageView ivPopTipHandBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPopTipHandBack == null) {
        break missingId;
      }

      // The layout ids tv_continue_ask and tv_continue_tip map to the fields tvContinueAsk and
      // tvContinueTip, and an error message shows the underscore form of the id.
      id = R.id.tv_continue_ask;
      TextView tvContinueAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsk == null) {
        break missingId;
      }

      id = R.id.tv_continue_tip;
      TextView tvContinueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTip == null) {
        break missingId;
      }

      return new LayoutWebActCloseVerBinding((FrameLayout) rootView, adContainerBackRec, backRecVer,
          changeBtn, closeUI, exitBtn, gotoChatRoom, ivPopTipHandBack, tvContinueAsk,
          tvContinueTip);
    }
    // Only a break reaches this point; id then holds the failing view's id, which getResourceName
    // turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
