/*
 * Wraps the web_settsings_dialog layout so callers reach its required child views through typed
 * final fields. It mirrors the second dialog binding but also requires two ad container views,
 * making nineteen lookups in all. Both inflate methods end in bind, which checks every id in a
 * fixed order and builds an instance only when all are present. Otherwise it throws, naming the
 * first id that could not be found. The instance keeps only the found references and never looks
 * views up again.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class WebSettsingsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so bind only works if the layout declares this id on that class or
   * a subclass of it.
   */
  @NonNull
  public final ConstraintLayout adContainerBg;

  @NonNull
  public final FrameLayout adContainerGameExit;

  /**
   * Typed as plain View, so callers that need a particular subclass must cast it themselves.
   */
  @NonNull
  public final View frameLayoutView;

  @NonNull
  public final LinearLayout llAddDesktop;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llExitTheGame;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGameCircle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llQqShare;

  @NonNull
  public final LinearLayout llQqZoneShare;

  @NonNull
  public final LinearLayout llScreenRecording;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llViewFocalLength;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final LinearLayout llWxShare;

  @NonNull
  public final FrameLayout patchAdContainer;

  /**
   * Resolved through an id from another package's R class rather than the app's own R.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameCircle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor only stores the references.
   */
  private WebSettsingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainerBg, @NonNull FrameLayout adContainerGameExit,
      @NonNull View frameLayoutView, @NonNull LinearLayout llAddDesktop,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llExitTheGame,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llGameCircle,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llQqShare,
      @NonNull LinearLayout llQqZoneShare, @NonNull LinearLayout llScreenRecording,
      @NonNull LinearLayout llScreenshot, @NonNull LinearLayout llViewFocalLength,
      @NonNull LinearLayout llWechatMoments, @NonNull LinearLayout llWxShare,
      @NonNull FrameLayout patchAdContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGameCircle) {
    this.rootView = rootView;
    this.adContainerBg = adContainerBg;
    this.adContainerGameExit = adContainerGameExit;
    this.frameLayoutView = frameLayoutView;
    this.llAddDesktop = llAddDesktop;
    this.llCopyLink = llCopyLink;
    this.llExitTheGame = llExitTheGame;
    this.llFeedback = llFeedback;
    this.llGameCircle = llGameCircle;
    this.llMore = llMore;
    this.llQqShare = llQqShare;
    this.llQqZoneShare = llQqZoneShare;
    this.llScreenRecording = llScreenRecording;
    this.llScreenshot = llScreenshot;
    this.llViewFocalLength = llViewFocalLength;
    this.llWechatMoments = llWechatMoments;
    this.llWxShare = llWxShare;
    this.patchAdContainer = patchAdContainer;
    this.recyclerView = recyclerView;
    this.tvGameCircle = tvGameCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebSettsingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSettsingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done separately so that bind
    // always receives the inflated root, not the parent that inflate would return if attach were
    // true.
    View root = inflater.inflate(R.layout.web_settsings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSettsingsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every path that finds all nineteen views returns inside this block. A break leaves id set to
    // the failed lookup, so the code after the block runs only on failure.
    missingId: {
      // The ad containers are checked first. If adContainerBg and, say, ll_more are both absent,
      // the error names adContainerBg and ll_more is never reached.
      id = R.id.adContainerBg;
      ConstraintLayout adContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBg == null) {
        break missingId;
      }

      id = R.id.adContainerGameExit;
      FrameLayout adContainerGameExit = ViewBindings.findChildViewById(rootView, id);
      if (adContainerGameExit == null) {
        break missingId;
      }

      id = R.id.frame_layout_view;
      View frameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutView == null) {
        break missingId;
      }

      id = R.id.ll_add_desktop;
      LinearLayout llAddDesktop = ViewBindings.findChildViewById(rootView, id);
      if (llAddDesktop == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_exit_the_game;
      LinearLayout llExitTheGame = ViewBindings.findChildViewById(rootView, id);
      if (llExitTheGame == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_game_circle;
      LinearLayout llGameCircle = ViewBindings.findChildViewById(rootView, id);
      if (llGameCircle == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_qq_share;
      LinearLayout llQqShare = ViewBindings.findChildViewById(rootView, id);
      if (llQqShare == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone_share;
      LinearLayout llQqZoneShare = ViewBindings.findChildViewById(rootView, id);
      if (llQqZoneShare == null) {
        break missingId;
      }

      id = R.id.ll_screen_recording;
      LinearLayout llScreenRecording = ViewBindings.findChildViewById(rootView, id);
      if (llScreenRecording == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_view_focal_length;
      LinearLayout llViewFocalLength = ViewBindings.findChildViewById(rootView, id);
      if (llViewFocalLength == null) {
        break missingId;
      }

      id = R.id.ll_wechat_moments;
      LinearLayout llWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (llWechatMoments == null) {
        break missingId;
      }

      id = R.id.ll_wx_share;
      LinearLayout llWxShare = ViewBindings.findChildViewById(rootView, id);
      if (llWxShare == null) {
        break missingId;
      }

      id = R.id.patchAdContainer;
      FrameLayout patchAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (patchAdContainer == null) {
        break missingId;
      }

      // This id comes from another package's resource class. A layout that declares a
      // recycler_view id only under the app's own R would fail here.
      id = com.meishu.sdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_game_circle;
      TextView tvGameCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type passes every
      // lookup and then fails here with a ClassCastException instead of the missing-view error.
      return new WebSettsingsDialogBinding((LinearLayout) rootView, adContainerBg,
          adContainerGameExit, frameLayoutView, llAddDesktop, llCopyLink, llExitTheGame, llFeedback,
          llGameCircle, llMore, llQqShare, llQqZoneShare, llScreenRecording, llScreenshot,
          llViewFocalLength, llWechatMoments, llWxShare, patchAdContainer, recyclerView,
          tvGameCircle);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message. Resources
    // throws its own not-found exception instead if the id is unknown to this root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
