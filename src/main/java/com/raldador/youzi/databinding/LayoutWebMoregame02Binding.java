/*
 * Gives typed access to the views of the layout_web_moregame02 layout resource, which has a
 * ConstraintLayout root. It follows the same flow as the other bindings here: either inflate
 * method inflates the layout and passes the root to bind, and bind looks up every required child
 * by resource id in a fixed order. An instance is built only when all lookups succeed; otherwise
 * bind throws a NullPointerException carrying the name of the first id it could not find.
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
 * The private constructor means instances exist only through bind, so every public field is
 * non-null in any instance a caller holds.
 */
public final class LayoutWebMoregame02Binding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as moregame02.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamenameText02;

  @NonNull
  public final TextView gamescoreText02;

  @NonNull
  public final TextView gamescoreTextdesc02;

  @NonNull
  public final ImageView iconImg02;

  @NonNull
  public final ImageView iconKk02;

  /**
   * Filled by bind with the root view cast to ConstraintLayout instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout moregame02;

  @NonNull
  public final CardView moregameAnimlayout02;

  @NonNull
  public final RelativeLayout moregameBg02;

  @NonNull
  public final ZoomButton moregameBtClose02;

  @NonNull
  public final ZoomButton moregameChange02;

  @NonNull
  public final ZoomButton moregameEntergame02;

  /**
   * Found by id like the other children; the binding only holds the reference and does not control
   * playback.
   */
  @NonNull
  public final VideoPlayer moregameVideoPlayer02;

  @NonNull
  public final ImageView moregameVideoback02;

  /**
   * bind is the only caller and runs it only after every lookup has returned a view.
   */
  private LayoutWebMoregame02Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gamenameText02, @NonNull TextView gamescoreText02,
      @NonNull TextView gamescoreTextdesc02, @NonNull ImageView iconImg02,
      @NonNull ImageView iconKk02, @NonNull ConstraintLayout moregame02,
      @NonNull CardView moregameAnimlayout02, @NonNull RelativeLayout moregameBg02,
      @NonNull ZoomButton moregameBtClose02, @NonNull ZoomButton moregameChange02,
      @NonNull ZoomButton moregameEntergame02, @NonNull VideoPlayer moregameVideoPlayer02,
      @NonNull ImageView moregameVideoback02) {
    this.rootView = rootView;
    this.gamenameText02 = gamenameText02;
    this.gamescoreText02 = gamescoreText02;
    this.gamescoreTextdesc02 = gamescoreTextdesc02;
    this.iconImg02 = iconImg02;
    this.iconKk02 = iconKk02;
    this.moregame02 = moregame02;
    this.moregameAnimlayout02 = moregameAnimlayout02;
    this.moregameBg02 = moregameBg02;
    this.moregameBtClose02 = moregameBtClose02;
    this.moregameChange02 = moregameChange02;
    this.moregameEntergame02 = moregameEntergame02;
    this.moregameVideoPlayer02 = moregameVideoPlayer02;
    this.moregameVideoback02 = moregameVideoback02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebMoregame02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is attached nowhere until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebMoregame02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching always
    // happens through the addView below.
    View root = inflater.inflate(R.layout.layout_web_moregame02, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebMoregame02Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so the id left here after a break is exactly the one that was
    // missing.
    int id;
    // A break out of this labeled block jumps past the return to the throw; findChildViewById
    // returns null when no view under rootView has the id, and only the first missing id is
    // reported.
    missingId: {
      id = R.id.gamename_text02;
      TextView gamenameText02 = ViewBindings.findChildViewById(rootView, id);
      if (gamenameText02 == null) {
        break missingId;
      }

      id = R.id.gamescore_text02;
      TextView gamescoreText02 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreText02 == null) {
        break missingId;
      }

      id = R.id.gamescore_textdesc02;
      TextView gamescoreTextdesc02 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreTextdesc02 == null) {
        break missingId;
      }

      id = R.id.icon_img02;
      ImageView iconImg02 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg02 == null) {
        break missingId;
      }

      id = R.id.icon_kk02;
      ImageView iconKk02 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk02 == null) {
        break missingId;
      }

      // No lookup: the root serves as this view, and the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout moregame02 = (ConstraintLayout) rootView;

      id = R.id.moregame_animlayout02;
      CardView moregameAnimlayout02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameAnimlayout02 == null) {
        break missingId;
      }

      id = R.id.moregame_bg02;
      RelativeLayout moregameBg02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBg02 == null) {
        break missingId;
      }

      id = R.id.moregame_bt_close02;
      ZoomButton moregameBtClose02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBtClose02 == null) {
        break missingId;
      }

      id = R.id.moregame_change02;
      ZoomButton moregameChange02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameChange02 == null) {
        break missingId;
      }

      id = R.id.moregame_entergame02;
      ZoomButton moregameEntergame02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameEntergame02 == null) {
        break missingId;
      }

      id = R.id.moregame_videoPlayer02;
      VideoPlayer moregameVideoPlayer02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoPlayer02 == null) {
        break missingId;
      }

      id = R.id.moregame_videoback02;
      ImageView moregameVideoback02 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback02 == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups found a view; the root is cast again for the
      // private rootView field.
      return new LayoutWebMoregame02Binding((ConstraintLayout) rootView, gamenameText02,
          gamescoreText02, gamescoreTextdesc02, iconImg02, iconKk02, moregame02, moregameAnimlayout02,
          moregameBg02, moregameBtClose02, moregameChange02, moregameEntergame02, moregameVideoPlayer02,
          moregameVideoback02);
    }
    // Turns the int id into its resource name, so a missing moregame_change02 gives a message
    // ending in ":id/moregame_change02".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
