/*
 * Binds the views of the layout_user_info layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either go through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves seventeen
 * child views in a fixed order and constructs the object only when every one of them is found;
 * otherwise it throws. All fields are final, so a binding refers to one inflated tree for its
 * whole life.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btCancelFocus;

  @NonNull
  public final ZoomButton btFocus;

  @NonNull
  public final RecyclerView closeRecycler;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView fansTag;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView followTag;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView myCloseText;

  @NonNull
  public final RecyclerView playerGamesRecycler;

  @NonNull
  public final RoundImageView playerHeadImg;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final View userInfoBg;

  @NonNull
  public final RecyclerView userMessageRecycler;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores the references and checks nothing.
   */
  private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton btCancelFocus, @NonNull ZoomButton btFocus,
      @NonNull RecyclerView closeRecycler, @NonNull TextView closeText,
      @NonNull TextView closeTitle, @NonNull TextView fansNumText, @NonNull TextView fansTag,
      @NonNull TextView followNumText, @NonNull TextView followTag, @NonNull TextView gameTitle,
      @NonNull TextView myCloseText, @NonNull RecyclerView playerGamesRecycler,
      @NonNull RoundImageView playerHeadImg, @NonNull TextView playerName, @NonNull View userInfoBg,
      @NonNull RecyclerView userMessageRecycler, @NonNull View view) {
    this.rootView = rootView;
    this.btCancelFocus = btCancelFocus;
    this.btFocus = btFocus;
    this.closeRecycler = closeRecycler;
    this.closeText = closeText;
    this.closeTitle = closeTitle;
    this.fansNumText = fansNumText;
    this.fansTag = fansTag;
    this.followNumText = followNumText;
    this.followTag = followTag;
    this.gameTitle = gameTitle;
    this.myCloseText = myCloseText;
    this.playerGamesRecycler = playerGamesRecycler;
    this.playerHeadImg = playerHeadImg;
    this.playerName = playerName;
    this.userInfoBg = userInfoBg;
    this.userMessageRecycler = userMessageRecycler;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to build layout parameters
   * from, and the returned tree stays detached.
   */
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that the call returns the layout's own root
    // rather than the parent; the parent is still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView, so if rootView is not a ViewGroup
   * every lookup returns null and the first id, btCancelFocus, is the one reported.
   */
  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the view that was not found. For example, if both btFocus and
    // closeText are missing, btFocus is checked first and is the one named.
    missingId: {
      id = R.id.btCancelFocus;
      ZoomButton btCancelFocus = ViewBindings.findChildViewById(rootView, id);
      if (btCancelFocus == null) {
        break missingId;
      }

      id = R.id.btFocus;
      ZoomButton btFocus = ViewBindings.findChildViewById(rootView, id);
      if (btFocus == null) {
        break missingId;
      }

      id = R.id.closeRecycler;
      RecyclerView closeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (closeRecycler == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.closeTitle;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.fansNumText;
      TextView fansNumText = ViewBindings.findChildViewById(rootView, id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.fansTag;
      TextView fansTag = ViewBindings.findChildViewById(rootView, id);
      if (fansTag == null) {
        break missingId;
      }

      id = R.id.followNumText;
      TextView followNumText = ViewBindings.findChildViewById(rootView, id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.followTag;
      TextView followTag = ViewBindings.findChildViewById(rootView, id);
      if (followTag == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.myCloseText;
      TextView myCloseText = ViewBindings.findChildViewById(rootView, id);
      if (myCloseText == null) {
        break missingId;
      }

      id = R.id.playerGamesRecycler;
      RecyclerView playerGamesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playerGamesRecycler == null) {
        break missingId;
      }

      id = R.id.playerHeadImg;
      RoundImageView playerHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (playerHeadImg == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.userInfoBg;
      View userInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
        break missingId;
      }

      id = R.id.userMessageRecycler;
      RecyclerView userMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userMessageRecycler == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all seventeen children were found.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, btCancelFocus, btFocus,
          closeRecycler, closeText, closeTitle, fansNumText, fansTag, followNumText, followTag,
          gameTitle, myCloseText, playerGamesRecycler, playerHeadImg, playerName, userInfoBg,
          userMessageRecycler, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
