/*
 * Binds the views of the layout_web_moregame04 layout to typed fields so callers can reach each
 * child without doing their own lookups. Callers either use one of the two inflate methods, which
 * build the view tree and hand its root to bind, or call bind directly on a root they already
 * have. bind looks up every required child by id in a fixed order. On the first child it cannot
 * find, it throws with that id's resource name instead of returning a partly filled object.
 * Instances come only from bind through the private constructor, so every public field is set once
 * and is never null afterwards.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds one final reference for each required child plus the root. The children are public fields
 * for direct access, while the root stays private behind getRoot as the ViewBinding interface
 * expects.
 */
public final class LayoutWebMoregame04Binding implements ViewBinding {
  /**
   * This is the root that bind received, and it is the same object as the public moregame04 field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appVideoThum04;

  @NonNull
  public final TextView gamenameMiddleText04;

  @NonNull
  public final TextView gamenameRightText04;

  @NonNull
  public final TextView gamescoreText04;

  @NonNull
  public final ImageView iconBoxLeft;

  @NonNull
  public final ImageView iconImg04;

  @NonNull
  public final ImageView iconKk04;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final LinearLayout lyContentFindInweb;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout moregame04;

  @NonNull
  public final ImageView moregame04Bglight;

  @NonNull
  public final CardView moregameAnimlayout04;

  @NonNull
  public final RelativeLayout moregameBg04;

  @NonNull
  public final ZoomButton moregameBtClose04;

  @NonNull
  public final ImageView moregameEntergameRight;

  @NonNull
  public final ImageView moregameImgLeft;

  @NonNull
  public final ImageView moregameImgLeftMask;

  @NonNull
  public final ImageView moregameImgRight;

  @NonNull
  public final ImageView moregameImgRightMask;

  @NonNull
  public final ZoomButton moregameLeftbtn04;

  @NonNull
  public final Button moregameLeftbtn04Big;

  @NonNull
  public final ZoomButton moregameMiddleEnter;

  @NonNull
  public final ZoomButton moregameRightbtn04;

  @NonNull
  public final Button moregameRightbtn04Big;

  @NonNull
  public final VideoPlayer moregameVideoPlayer04;

  @NonNull
  public final ImageView moregameVideoback04;

  @NonNull
  public final ImageView moregameVideoback04Left;

  @NonNull
  public final ImageView moregameVideoback04Right;

  @NonNull
  public final ImageView moregameVideoshadow;

  @NonNull
  public final ImageView moregameVideoshadowLeft;

  @NonNull
  public final ImageView moregameVideoshadowRight;

  @NonNull
  public final ImageView scrollPageturning;

  /**
   * The constructor is private so that instances come only from bind, after every child has been
   * found. The argument order must match the call in bind, because many arguments share a type
   * (ImageView, ZoomButton) and a swapped pair would still compile.
   */
  private LayoutWebMoregame04Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appVideoThum04, @NonNull TextView gamenameMiddleText04,
      @NonNull TextView gamenameRightText04, @NonNull TextView gamescoreText04,
      @NonNull ImageView iconBoxLeft, @NonNull ImageView iconImg04, @NonNull ImageView iconKk04,
      @NonNull ImageView iconLeft, @NonNull LinearLayout lyContentFindInweb,
      @NonNull ConstraintLayout moregame04, @NonNull ImageView moregame04Bglight,
      @NonNull CardView moregameAnimlayout04, @NonNull RelativeLayout moregameBg04,
      @NonNull ZoomButton moregameBtClose04, @NonNull ImageView moregameEntergameRight,
      @NonNull ImageView moregameImgLeft, @NonNull ImageView moregameImgLeftMask,
      @NonNull ImageView moregameImgRight, @NonNull ImageView moregameImgRightMask,
      @NonNull ZoomButton moregameLeftbtn04, @NonNull Button moregameLeftbtn04Big,
      @NonNull ZoomButton moregameMiddleEnter, @NonNull ZoomButton moregameRightbtn04,
      @NonNull Button moregameRightbtn04Big, @NonNull VideoPlayer moregameVideoPlayer04,
      @NonNull ImageView moregameVideoback04, @NonNull ImageView moregameVideoback04Left,
      @NonNull ImageView moregameVideoback04Right, @NonNull ImageView moregameVideoshadow,
      @NonNull ImageView moregameVideoshadowLeft, @NonNull ImageView moregameVideoshadowRight,
      @NonNull ImageView scrollPageturning) {
    this.rootView = rootView;
    this.appVideoThum04 = appVideoThum04;
    this.gamenameMiddleText04 = gamenameMiddleText04;
    this.gamenameRightText04 = gamenameRightText04;
    this.gamescoreText04 = gamescoreText04;
    this.iconBoxLeft = iconBoxLeft;
    this.iconImg04 = iconImg04;
    this.iconKk04 = iconKk04;
    this.iconLeft = iconLeft;
    this.lyContentFindInweb = lyContentFindInweb;
    this.moregame04 = moregame04;
    this.moregame04Bglight = moregame04Bglight;
    this.moregameAnimlayout04 = moregameAnimlayout04;
    this.moregameBg04 = moregameBg04;
    this.moregameBtClose04 = moregameBtClose04;
    this.moregameEntergameRight = moregameEntergameRight;
    this.moregameImgLeft = moregameImgLeft;
    this.moregameImgLeftMask = moregameImgLeftMask;
    this.moregameImgRight = moregameImgRight;
    this.moregameImgRightMask = moregameImgRightMask;
    this.moregameLeftbtn04 = moregameLeftbtn04;
    this.moregameLeftbtn04Big = moregameLeftbtn04Big;
    this.moregameMiddleEnter = moregameMiddleEnter;
    this.moregameRightbtn04 = moregameRightbtn04;
    this.moregameRightbtn04Big = moregameRightbtn04Big;
    this.moregameVideoPlayer04 = moregameVideoPlayer04;
    this.moregameVideoback04 = moregameVideoback04;
    this.moregameVideoback04Left = moregameVideoback04Left;
    this.moregameVideoback04Right = moregameVideoback04Right;
    this.moregameVideoshadow = moregameVideoshadow;
    this.moregameVideoshadowLeft = moregameVideoshadowLeft;
    this.moregameVideoshadowRight = moregameVideoshadowRight;
    this.scrollPageturning = scrollPageturning;
  }

  /**
   * Returns exactly the view passed to bind, typed as ConstraintLayout because bind cast it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the inflater creates no
   * LayoutParams for the root, so whatever container later receives getRoot() must supply them.
   */
  @NonNull
  public static LayoutWebMoregame04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebMoregame04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent's
    // type without adding the view. Attaching is done below so that bind receives the inflated
    // root rather than the parent, which inflate with true would return.
    View root = inflater.inflate(R.layout.layout_web_moregame04, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebMoregame04Binding bind(@NonNull View rootView) {
    // On the first missing child, break out of the block with its id still in `id`.
    int id;
    // Apart from the return inside the block, breaking out of it is the only way to reach the code
    // after it. Reaching that code therefore means a lookup failed, and only the first missing id
    // is reported even when several are absent.
    missingId: {
      // Each id is stored before its lookup so the failure path can name exactly the view that was
      // not found. For example, a layout lacking icon_left stops at that step with id holding
      // R.id.icon_left, and nothing is said about the ids checked after it.
      id = R.id.appVideoThum04;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its result type is inferred from the variable, so a view with
      // this id but another class fails with ClassCastException here instead of yielding null.
      ImageView appVideoThum04 = ViewBindings.findChildViewById(rootView, id);
      if (appVideoThum04 == null) {
        break missingId;
      }

      id = R.id.gamename_middle_text04;
      TextView gamenameMiddleText04 = ViewBindings.findChildViewById(rootView, id);
      if (gamenameMiddleText04 == null) {
        break missingId;
      }

      id = R.id.gamename_right_text04;
      TextView gamenameRightText04 = ViewBindings.findChildViewById(rootView, id);
      if (gamenameRightText04 == null) {
        break missingId;
      }

      id = R.id.gamescore_text04;
      TextView gamescoreText04 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreText04 == null) {
        break missingId;
      }

      id = R.id.icon_box_left;
      ImageView iconBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconBoxLeft == null) {
        break missingId;
      }

      id = R.id.icon_img04;
      ImageView iconImg04 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg04 == null) {
        break missingId;
      }

      id = R.id.icon_kk04;
      ImageView iconKk04 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk04 == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.lyContentFind_inweb;
      LinearLayout lyContentFindInweb = ViewBindings.findChildViewById(rootView, id);
      if (lyContentFindInweb == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the child lookup skips the
      // root itself. The cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, and it does so before any later child is checked.
      ConstraintLayout moregame04 = (ConstraintLayout) rootView;

      id = R.id.moregame04_bglight;
      ImageView moregame04Bglight = ViewBindings.findChildViewById(rootView, id);
      if (moregame04Bglight == null) {
        break missingId;
      }

      id = R.id.moregame_animlayout04;
      CardView moregameAnimlayout04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameAnimlayout04 == null) {
        break missingId;
      }

      id = R.id.moregame_bg04;
      RelativeLayout moregameBg04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBg04 == null) {
        break missingId;
      }

      id = R.id.moregame_bt_close04;
      ZoomButton moregameBtClose04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBtClose04 == null) {
        break missingId;
      }

      id = R.id.moregame_entergame_right;
      ImageView moregameEntergameRight = ViewBindings.findChildViewById(rootView, id);
      if (moregameEntergameRight == null) {
        break missingId;
      }

      id = R.id.moregame_img_left;
      ImageView moregameImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (moregameImgLeft == null) {
        break missingId;
      }

      id = R.id.moregame_img_left_mask;
      ImageView moregameImgLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (moregameImgLeftMask == null) {
        break missingId;
      }

      id = R.id.moregame_img_right;
      ImageView moregameImgRight = ViewBindings.findChildViewById(rootView, id);
      if (moregameImgRight == null) {
        break missingId;
      }

      id = R.id.moregame_img_right_mask;
      ImageView moregameImgRightMask = ViewBindings.findChildViewById(rootView, id);
      if (moregameImgRightMask == null) {
        break missingId;
      }

      id = R.id.moregame_leftbtn04;
      ZoomButton moregameLeftbtn04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameLeftbtn04 == null) {
        break missingId;
      }

      id = R.id.moregame_leftbtn04_big;
      Button moregameLeftbtn04Big = ViewBindings.findChildViewById(rootView, id);
      if (moregameLeftbtn04Big == null) {
        break missingId;
      }

      id = R.id.moregame_middle_enter;
      ZoomButton moregameMiddleEnter = ViewBindings.findChildViewById(rootView, id);
      if (moregameMiddleEnter == null) {
        break missingId;
      }

      id = R.id.moregame_rightbtn04;
      ZoomButton moregameRightbtn04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameRightbtn04 == null) {
        break missingId;
      }

      id = R.id.moregame_rightbtn04_big;
      Button moregameRightbtn04Big = ViewBindings.findChildViewById(rootView, id);
      if (moregameRightbtn04Big == null) {
        break missingId;
      }

      // The player is obtained by the same lookup as the plain widgets; bind only stores it and
      // does not configure or start it.
      id = R.id.moregame_videoPlayer04;
      VideoPlayer moregameVideoPlayer04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoPlayer04 == null) {
        break missingId;
      }

      id = R.id.moregame_videoback04;
      ImageView moregameVideoback04 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback04 == null) {
        break missingId;
      }

      id = R.id.moregame_videoback04_left;
      ImageView moregameVideoback04Left = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback04Left == null) {
        break missingId;
      }

      id = R.id.moregame_videoback04_right;
      ImageView moregameVideoback04Right = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback04Right == null) {
        break missingId;
      }

      id = R.id.moregame_videoshadow;
      ImageView moregameVideoshadow = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoshadow == null) {
        break missingId;
      }

      id = R.id.moregame_videoshadow_left;
      ImageView moregameVideoshadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoshadowLeft == null) {
        break missingId;
      }

      id = R.id.moregame_videoshadow_right;
      ImageView moregameVideoshadowRight = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoshadowRight == null) {
        break missingId;
      }

      id = R.id.scroll_pageturning;
      ImageView scrollPageturning = ViewBindings.findChildViewById(rootView, id);
      if (scrollPageturning == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast a second time for
      // the private root field, giving the same object as moregame04.
      return new LayoutWebMoregame04Binding((ConstraintLayout) rootView, appVideoThum04,
          gamenameMiddleText04, gamenameRightText04, gamescoreText04, iconBoxLeft, iconImg04,
          iconKk04, iconLeft, lyContentFindInweb, moregame04, moregame04Bglight,
          moregameAnimlayout04, moregameBg04, moregameBtClose04, moregameEntergameRight,
          moregameImgLeft, moregameImgLeftMask, moregameImgRight, moregameImgRightMask,
          moregameLeftbtn04, moregameLeftbtn04Big, moregameMiddleEnter, moregameRightbtn04,
          moregameRightbtn04Big, moregameVideoPlayer04, moregameVideoback04,
          moregameVideoback04Left, moregameVideoback04Right, moregameVideoshadow,
          moregameVideoshadowLeft, moregameVideoshadowRight, scrollPageturning);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // icon_left is reported as <package>:id/icon_left, which can be matched against the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than as a
    // null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
