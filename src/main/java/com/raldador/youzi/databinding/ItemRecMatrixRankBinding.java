/*
 * Gives typed references to the views of the item_rec_matrix_rank layout: user avatar and name, a
 * ranking order text, follow and cancel-follow buttons, and three text-plus-icon pairs. Callers
 * create or wrap the view tree through inflate or bind, and bind resolves all eleven child views
 * by id. bind fails fast on the first absent view. In this layout the field parentLayout is the
 * root itself, not a descendant looked up by id.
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
import com.raldador.youzi.widget.ZoomButton;

public final class ItemRecMatrixRankBinding implements ViewBinding {
  /**
   * Same object as parentLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both cancelFollow and follow are required, so the layout must contain both buttons even if
   * only one is shown at a time.
   */
  @NonNull
  public final ZoomButton cancelFollow;

  @NonNull
  public final ZoomButton follow;

  @NonNull
  public final TextView gameAd;

  @NonNull
  public final ImageView gameAdImg;

  @NonNull
  public final TextView gamePoint;

  @NonNull
  public final ImageView gamePointImg;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final ImageView gameTimeImg;

  /**
   * Holds the root view cast to ConstraintLayout, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView rankingOrderText;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  private ItemRecMatrixRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton cancelFollow, @NonNull ZoomButton follow, @NonNull TextView gameAd,
      @NonNull ImageView gameAdImg, @NonNull TextView gamePoint, @NonNull ImageView gamePointImg,
      @NonNull TextView gameTime, @NonNull ImageView gameTimeImg,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView rankingOrderText,
      @NonNull RoundImageView userHeadImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancelFollow = cancelFollow;
    this.follow = follow;
    this.gameAd = gameAd;
    this.gameAdImg = gameAdImg;
    this.gamePoint = gamePoint;
    this.gamePointImg = gamePointImg;
    this.gameTime = gameTime;
    this.gameTimeImg = gameTimeImg;
    this.parentLayout = parentLayout;
    this.rankingOrderText = rankingOrderText;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecMatrixRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecMatrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params; adding is deferred, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rec_matrix_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecMatrixRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the declared fields. For example, if cancelFollow and follow
    // exist but gameAd does not, the block exits with id equal to R.id.gameAd, and no later view
    // is searched.
    missingId: {
      id = R.id.cancelFollow;
      ZoomButton cancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (cancelFollow == null) {
        break missingId;
      }

      id = R.id.follow;
      ZoomButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.gameAd;
      TextView gameAd = ViewBindings.findChildViewById(rootView, id);
      if (gameAd == null) {
        break missingId;
      }

      id = R.id.gameAdImg;
      ImageView gameAdImg = ViewBindings.findChildViewById(rootView, id);
      if (gameAdImg == null) {
        break missingId;
      }

      id = R.id.gamePoint;
      TextView gamePoint = ViewBindings.findChildViewById(rootView, id);
      if (gamePoint == null) {
        break missingId;
      }

      id = R.id.gamePointImg;
      ImageView gamePointImg = ViewBindings.findChildViewById(rootView, id);
      if (gamePointImg == null) {
        break missingId;
      }

      id = R.id.gameTime;
      TextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.gameTimeImg;
      ImageView gameTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeImg == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, so no id is set here. The next
      // failure point is rankingOrderText, after every game view has been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // A missing view here is reported only because the casts and lookups before it succeeded; id
      // is reassigned so the message names rankingOrderText.
      id = R.id.rankingOrderText;
      TextView rankingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rankingOrderText == null) {
        break missingId;
      }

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

      // The root is passed twice in effect: once as rootView and once, already cast, as
      // parentLayout.
      return new ItemRecMatrixRankBinding((ConstraintLayout) rootView, cancelFollow, follow, gameAd,
          gameAdImg, gamePoint, gamePointImg, gameTime, gameTimeImg, parentLayout, rankingOrderText,
          userHeadImg, userName);
    }
    // getResourceName supplies a readable name for the missing id, and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
