/*
 * Connects the views of the layout_web_moregame03 layout to typed final fields, so callers can
 * skip their own findViewById calls. Callers use one of the inflate overloads, or call bind on a
 * view that is already inflated. Both routes end in bind, which looks up every required child by
 * id. The first id that finds no view stops the lookups and raises a NullPointerException naming
 * that id. The binding object is built only after every lookup succeeds, so every field it holds
 * is set.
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
 * Holds one reference for each id in the layout. The numbered groups (four player text views, four
 * icon images, four kk images, four player frames) use suffixes 01 to 04, matching the ids looked
 * up in bind.
 */
public final class LayoutWebMoregame03Binding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; bind casts it to ConstraintLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamenameText03;

  @NonNull
  public final TextView gamescoreText03;

  @NonNull
  public final TextView gamescoreTextPlayers01;

  @NonNull
  public final TextView gamescoreTextPlayers02;

  @NonNull
  public final TextView gamescoreTextPlayers03;

  @NonNull
  public final TextView gamescoreTextPlayers04;

  @NonNull
  public final ImageView iconImg0301;

  @NonNull
  public final ImageView iconImg0302;

  @NonNull
  public final ImageView iconImg0303;

  @NonNull
  public final ImageView iconImg0304;

  @NonNull
  public final ImageView iconKk0301;

  @NonNull
  public final ImageView iconKk0302;

  @NonNull
  public final ImageView iconKk0303;

  @NonNull
  public final ImageView iconKk0304;

  /**
   * The same object as rootView: bind assigns it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout moregame03;

  @NonNull
  public final CardView moregameAnimlayout03;

  @NonNull
  public final RelativeLayout moregameBg03;

  @NonNull
  public final ZoomButton moregameBtClose03;

  @NonNull
  public final ZoomButton moregameEntergame03;

  @NonNull
  public final ImageView moregameNameshadow;

  @NonNull
  public final ImageView moregamePlayerFrame01;

  @NonNull
  public final ImageView moregamePlayerFrame02;

  @NonNull
  public final ImageView moregamePlayerFrame03;

  @NonNull
  public final ImageView moregamePlayerFrame04;

  /**
   * Typed as the video library's VideoPlayer, so the view with this id must be that class for the
   * lookup in bind to give a usable reference.
   */
  @NonNull
  public final VideoPlayer moregameVideoPlayer03;

  @NonNull
  public final ImageView moregameVideoback03;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null; it
   * only stores its arguments.
   */
  private LayoutWebMoregame03Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gamenameText03, @NonNull TextView gamescoreText03,
      @NonNull TextView gamescoreTextPlayers01, @NonNull TextView gamescoreTextPlayers02,
      @NonNull TextView gamescoreTextPlayers03, @NonNull TextView gamescoreTextPlayers04,
      @NonNull ImageView iconImg0301, @NonNull ImageView iconImg0302,
      @NonNull ImageView iconImg0303, @NonNull ImageView iconImg0304,
      @NonNull ImageView iconKk0301, @NonNull ImageView iconKk0302,
      @NonNull ImageView iconKk0303, @NonNull ImageView iconKk0304,
      @NonNull ConstraintLayout moregame03, @NonNull CardView moregameAnimlayout03,
      @NonNull RelativeLayout moregameBg03, @NonNull ZoomButton moregameBtClose03,
      @NonNull ZoomButton moregameEntergame03, @NonNull ImageView moregameNameshadow,
      @NonNull ImageView moregamePlayerFrame01, @NonNull ImageView moregamePlayerFrame02,
      @NonNull ImageView moregamePlayerFrame03, @NonNull ImageView moregamePlayerFrame04,
      @NonNull VideoPlayer moregameVideoPlayer03, @NonNull ImageView moregameVideoback03) {
    this.rootView = rootView;
    this.gamenameText03 = gamenameText03;
    this.gamescoreText03 = gamescoreText03;
    this.gamescoreTextPlayers01 = gamescoreTextPlayers01;
    this.gamescoreTextPlayers02 = gamescoreTextPlayers02;
    this.gamescoreTextPlayers03 = gamescoreTextPlayers03;
    this.gamescoreTextPlayers04 = gamescoreTextPlayers04;
    this.iconImg0301 = iconImg0301;
    this.iconImg0302 = iconImg0302;
    this.iconImg0303 = iconImg0303;
    this.iconImg0304 = iconImg0304;
    this.iconKk0301 = iconKk0301;
    this.iconKk0302 = iconKk0302;
    this.iconKk0303 = iconKk0303;
    this.iconKk0304 = iconKk0304;
    this.moregame03 = moregame03;
    this.moregameAnimlayout03 = moregameAnimlayout03;
    this.moregameBg03 = moregameBg03;
    this.moregameBtClose03 = moregameBtClose03;
    this.moregameEntergame03 = moregameEntergame03;
    this.moregameNameshadow = moregameNameshadow;
    this.moregamePlayerFrame01 = moregamePlayerFrame01;
    this.moregamePlayerFrame02 = moregamePlayerFrame02;
    this.moregamePlayerFrame03 = moregamePlayerFrame03;
    this.moregamePlayerFrame04 = moregamePlayerFrame04;
    this.moregameVideoPlayer03 = moregameVideoPlayer03;
    this.moregameVideoback03 = moregameVideoback03;
  }

  /**
   * Lets callers use the binding anywhere a ViewBinding is expected, for example by passing the
   * root to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach step. The root then gets no LayoutParams from a parent,
   * and its layout_ attributes take effect only once a caller adds it to a container.
   */
  @NonNull
  public static LayoutWebMoregame03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebMoregame03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. The parent is
    // still passed so the inflater can build LayoutParams of the parent's type; attaching is done
    // by the next step instead.
    View root = inflater.inflate(R.layout.layout_web_moregame03, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checked lookup path as a direct call to bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. The lookups run in a fixed order,
   * and only the first missing id is reported; ids after it are not searched.
   */
  @NonNull
  public static LayoutWebMoregame03Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block takes the place of a helper method. Any failed lookup breaks out with id
    // still holding the failed value, and control skips straight past the return to the error
    // path. For example, if icon_img03_02 is missing, the six text and first icon lookups succeed,
    // the break happens with id equal to R.id.icon_img03_02, and the exception names that entry.
    missingId: {
      id = R.id.gamename_text03;
      TextView gamenameText03 = ViewBindings.findChildViewById(rootView, id);
      if (gamenameText03 == null) {
        break missingId;
      }

      id = R.id.gamescore_text03;
      TextView gamescoreText03 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreText03 == null) {
        break missingId;
      }

      id = R.id.gamescore_text_players_01;
      TextView gamescoreTextPlayers01 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreTextPlayers01 == null) {
        break missingId;
      }

      id = R.id.gamescore_text_players_02;
      TextView gamescoreTextPlayers02 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreTextPlayers02 == null) {
        break missingId;
      }

      id = R.id.gamescore_text_players_03;
      TextView gamescoreTextPlayers03 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreTextPlayers03 == null) {
        break missingId;
      }

      id = R.id.gamescore_text_players_04;
      TextView gamescoreTextPlayers04 = ViewBindings.findChildViewById(rootView, id);
      if (gamescoreTextPlayers04 == null) {
        break missingId;
      }

      id = R.id.icon_img03_01;
      ImageView iconImg0301 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg0301 == null) {
        break missingId;
      }

      id = R.id.icon_img03_02;
      ImageView iconImg0302 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg0302 == null) {
        break missingId;
      }

      id = R.id.icon_img03_03;
      ImageView iconImg0303 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg0303 == null) {
        break missingId;
      }

      id = R.id.icon_img03_04;
      ImageView iconImg0304 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg0304 == null) {
        break missingId;
      }

      id = R.id.icon_kk03_01;
      ImageView iconKk0301 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk0301 == null) {
        break missingId;
      }

      id = R.id.icon_kk03_02;
      ImageView iconKk0302 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk0302 == null) {
        break missingId;
      }

      id = R.id.icon_kk03_03;
      ImageView iconKk0303 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk0303 == null) {
        break missingId;
      }

      id = R.id.icon_kk03_04;
      ImageView iconKk0304 = ViewBindings.findChildViewById(rootView, id);
      if (iconKk0304 == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws a
      // ClassCastException, not the missing-view error, if the given root is some other view type.
      ConstraintLayout moregame03 = (ConstraintLayout) rootView;

      id = R.id.moregame_animlayout03;
      CardView moregameAnimlayout03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameAnimlayout03 == null) {
        break missingId;
      }

      id = R.id.moregame_bg03;
      RelativeLayout moregameBg03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBg03 == null) {
        break missingId;
      }

      id = R.id.moregame_bt_close03;
      ZoomButton moregameBtClose03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameBtClose03 == null) {
        break missingId;
      }

      id = R.id.moregame_entergame03;
      ZoomButton moregameEntergame03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameEntergame03 == null) {
        break missingId;
      }

      id = R.id.moregame_nameshadow;
      ImageView moregameNameshadow = ViewBindings.findChildViewById(rootView, id);
      if (moregameNameshadow == null) {
        break missingId;
      }

      id = R.id.moregame_player_frame01;
      ImageView moregamePlayerFrame01 = ViewBindings.findChildViewById(rootView, id);
      if (moregamePlayerFrame01 == null) {
        break missingId;
      }

      id = R.id.moregame_player_frame02;
      ImageView moregamePlayerFrame02 = ViewBindings.findChildViewById(rootView, id);
      if (moregamePlayerFrame02 == null) {
        break missingId;
      }

      id = R.id.moregame_player_frame03;
      ImageView moregamePlayerFrame03 = ViewBindings.findChildViewById(rootView, id);
      if (moregamePlayerFrame03 == null) {
        break missingId;
      }

      id = R.id.moregame_player_frame04;
      ImageView moregamePlayerFrame04 = ViewBindings.findChildViewById(rootView, id);
      if (moregamePlayerFrame04 == null) {
        break missingId;
      }

      id = R.id.moregame_videoPlayer03;
      VideoPlayer moregameVideoPlayer03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoPlayer03 == null) {
        break missingId;
      }

      id = R.id.moregame_videoback03;
      ImageView moregameVideoback03 = ViewBindings.findChildViewById(rootView, id);
      if (moregameVideoback03 == null) {
        break missingId;
      }

      // The root is cast once more and passed both as rootView and, through moregame03, as the
      // same object in a second field.
      return new LayoutWebMoregame03Binding((ConstraintLayout) rootView, gamenameText03,
          gamescoreText03, gamescoreTextPlayers01, gamescoreTextPlayers02, gamescoreTextPlayers03,
          gamescoreTextPlayers04, iconImg0301, iconImg0302, iconImg0303, iconImg0304, iconKk0301,
          iconKk0302, iconKk0303, iconKk0304, moregame03, moregameAnimlayout03, moregameBg03,
          moregameBtClose03, moregameEntergame03, moregameNameshadow, moregamePlayerFrame01,
          moregamePlayerFrame02, moregamePlayerFrame03, moregamePlayerFrame04, moregameVideoPlayer03,
          moregameVideoback03);
    }
    // Reached only through a break, so id is the first id whose lookup failed. getResourceName
    // turns it into the readable package:type/entry form, and throws Resources.NotFoundException
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing required view fails the same way a null
    // view reference would.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
