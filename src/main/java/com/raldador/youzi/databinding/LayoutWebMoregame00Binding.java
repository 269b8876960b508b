/*
 * Gives typed access to the views of the layout_web_moregame00 layout resource, whose root is a
 * ConstraintLayout. Callers get an instance from either inflate method, which inflates the layout
 * and hands the root to bind, or from bind directly on an existing tree. bind resolves each
 * required child by resource id in a fixed order, and builds the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The object keeps
 * nothing but these final view references, including a VideoPlayer from the com.yc.video library.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;
import com.yc.video.player.VideoPlayer;

/**
 * Only bind creates instances, through the private constructor, so all public fields are non-null
 * once a caller has one.
 */
public final class LayoutWebMoregame00Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; moregame refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamenameBack;

  @NonNull
  public final TextView gamenameText;

  @NonNull
  public final TextView gamescoreText;

  @NonNull
  public final ImageView iconHorback;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView iconKk;

  /**
   * Not found by id: bind assigns the root view cast to ConstraintLayout, so this and rootView are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout moregame;

  @NonNull
  public final CardView moregameAnimlayout;

  @NonNull
  public final RelativeLayout moregameBg;

  @NonNull
  public final ZoomButton moregameBtClose;

  @NonNull
  public final ZoomButton moregameEntergame;

  @NonNull
  public final ZoomButton moregameLeftbtn;

  @NonNull
  public final ZoomButton moregameRightbtn;

  /**
   * Found by id like the other children and only referenced here; the binding neither starts nor
   * releases the player.
   */
  @NonNull
  public final VideoPlayer moregameVideoPlayer;

  @NonNull
  public final ImageView moregameVideoback;

  @NonNull
  public final ImageView tvContinueTipMoregame;

  /**
   * Called only from bind after every lookup has produced a view, so no argument is checked here.
   */
  private LayoutWebMoregame00Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gamenameBack, @NonNull TextView gamenameText,
      @NonNull TextView gamescoreText, @NonNull ImageView iconHorback, @NonNull ImageView iconImg,
      @NonNull ImageView iconKk, @NonNull ConstraintLayout moregame,
      @NonNull CardView moregameAnimlayout, @NonNull RelativeLayout moregameBg,
      @NonNull ZoomButton moregameBtClose, @NonNull ZoomButton moregameEntergame,
      @NonNull ZoomButton moregameLeftbtn, @NonNull ZoomButton moregameRightbtn,
      @NonNull VideoPlayer moregameVideoPlayer, @NonNull ImageView moregameVideoback,
      @NonNull ImageView tvContinueTipMoregame) {
    this.rootView = rootView;
    this.gamenameBack = gamenameBack;
    this.gamenameText = gamenameText;
    this.gamescoreText = gamescoreText;
    this.iconHorback = iconHorback;
    this.iconImg = iconImg;
    this.iconKk = iconKk;
    this.moregame = moregame;
    this.moregameAnimlayout = moregameAnimlayout;
    this.moregameBg = moregameBg;
    this.moregameBtClose = moregameBtClose;
    this.moregameEntergame = moregameEntergame;
    this.moregameLeftbtn = moregameLeftbtn;
    this.moregameRightbtn = moregameRightbtn;
    this.moregameVideoPlayer = moregameVideoPlayer;
    this.moregameVideoback = moregameVideoback;
    this.tvContinueTipMoregame = tvContinueTipMoregame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebMoregame00Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebMoregame00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, but attaching is
    // always left off and done by the addView below on request.
    View root = inflater.inflate(R.layout.layout_web_moregame00, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebMoregame00Binding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a failed lookup leaves the missing id in place for
    // the error message.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below;
    // findChildViewById yields null when no view under rootView has the id, and lookups stop at
    // the first one missing.
    missingId: {
      id = R.id.gamename_back;
      ImageView gamenameBack = ViewBindings.findChildViewById(rootView, id);
      if (gamenameBack == null) {
        break missingId;
      }

      id = R.id.gamename_text;
      TextView gamenameText = ViewBindings.findChildViewById(rootView, id);
      if (gamenameText == null) {
        break missingId;
      }

      id = R.id.gamescore_text;
      TextView gamescoreText = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreText == null) {
        break missingId;
      }

      id = R.id.icon_horback;
      ImageView iconHorback = ViewBindings.findChildViewById(rootView, id);
      if (iconHorback == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_kk;
      ImageView iconKk = ViewBindings.findChildViewById(rootView, id);
      if (iconKk == null) {
        break missingId;
      }

      // The root itself stands in for this view; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout moregame = (ConstraintLayout) rootView;

      id = R.id.moregame_animlayout;
      CardView moregameAnimlayout = ViewBindings.findChildViewById(rootView, id);
      if (moregameAnimlayout == null) {
        break missingId;
      }

      id = R.id.moregame_bg;
      RelativeLayout moregameBg = ViewBindings.findChildViewById(rootView, id);
      if (moregameBg == null) {
        break missingId;
      }

      id = R.id.moregame_bt_close;
      ZoomButton moregameBtClose = ViewBindings.findChildViewById(rootView, id);
      if (moregameBtClose == null) {
        break missingId;
      }

      id = R.id.moregame_entergame;
      ZoomButton moregameEntergame = ViewBindings.findChildViewById(rootView, id);
      if (moregameEntergame == null) {
        break missingId;
      }

      id = R.id.moregame_leftbtn;
      ZoomButton moregameLeftbtn = ViewBindings.findChildViewById(rootView, id);
      if (moregameLeftbtn == null) {
        break missingId;
      }

      id = R.id.moregame_rightbtn;
      ZoomButton moregameRightbtn = ViewBindings.findChildViewById(rootView, id);
      if (moregameRightbtn == null) {
        break missingId;
      }

      id = R.id.moregame_videoPlayer;
      VideoPlayer moregameVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.moregame_videoback;
      ImageView moregameVideoback = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback == null) {
        break missingId;
      }

      id = R.id.tv_continue_tip_moregame;
      ImageView tvContinueTipMoregame = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTipMoregame == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups found a view; the root is cast again for the
      // private rootView field.
      return new LayoutWebMoregame00Binding((ConstraintLayout) rootView, gamenameBack, gamenameText,
          gamescoreText, iconHorback, iconImg, iconKk, moregame, moregameAnimlayout, moregameBg,
          moregameBtClose, moregameEntergame, moregameLeftbtn, moregameRightbtn, moregameVideoPlayer,
          moregameVideoback, tvContinueTipMoregame);
    }
    // getResourceName maps the int id to its resource name, so a missing moregame_leftbtn yields a
    // message ending in ":id/moregame_leftbtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
