/*
 * Binds item_user_rank, a ConstraintLayout row that exposes follow and cancel-follow buttons,
 * several text and image pairs, a head image, a user name and currency views through typed fields.
 * bind searches for sixteen child ids in a fixed order and takes the root itself as parentLayout;
 * it constructs the binding only if every search succeeds. The first id not found is reported in a
 * thrown NullPointerException. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, then delegate to bind, so each route to an instance goes through the same
 * checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemUserRankBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind also stores the same object in parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton cancelFollow;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group currencyGroup;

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

  @NonNull
  public final TextView getCurrencyCount;

  @NonNull
  public final View getCurrencyDialogBg;

  @NonNull
  public final ImageView imgCurrency;

  /**
   * Not a child view: bind sets it to the root cast to ConstraintLayout, so parentLayout and
   * rootView are the same object and changes to either act on the same view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView rankingOrderText;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view0;

  /**
   * Private; only bind calls it, after all sixteen lookups have returned non-null views.
   */
  private ItemUserRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton cancelFollow, @NonNull Group currencyGroup, @NonNull ZoomButton follow,
      @NonNull TextView gameAd, @NonNull ImageView gameAdImg, @NonNull TextView gamePoint,
      @NonNull ImageView gamePointImg, @NonNull TextView gameTime, @NonNull ImageView gameTimeImg,
      @NonNull TextView getCurrencyCount, @NonNull View getCurrencyDialogBg,
      @NonNull ImageView imgCurrency, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView rankingOrderText, @NonNull RoundImageView userHeadImg,
      @NonNull TextView userName, @NonNull View view0) {
    this.rootView = rootView;
    this.cancelFollow = cancelFollow;
    this.currencyGroup = currencyGroup;
    this.follow = follow;
    this.gameAd = gameAd;
    this.gameAdImg = gameAdImg;
    this.gamePoint = gamePoint;
    this.gamePointImg = gamePointImg;
    this.gameTime = gameTime;
    this.gameTimeImg = gameTimeImg;
    this.getCurrencyCount = getCurrencyCount;
    this.getCurrencyDialogBg = getCurrencyDialogBg;
    this.imgCurrency = imgCurrency;
    this.parentLayout = parentLayout;
    this.rankingOrderText = rankingOrderText;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root receives no layout params from a container.
   */
  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root, not the parent; when attachToParent
    // is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search so a break carries the failing id; findChildViewById looks
    // only below the root, which is why the root itself is handled by a cast rather than a lookup.
    missingId: {
      id = R.id.cancelFollow;
      ZoomButton cancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (cancelFollow == null) {
        break missingId;
      }

      id = R.id.currencyGroup;
      Group currencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (currencyGroup == null) {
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

      id = R.id.getCurrencyCount;
      TextView getCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyCount == null) {
        break missingId;
      }

      id = R.id.getCurrencyDialogBg;
      View getCurrencyDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyDialogBg == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      // Taken from the root between the imgCurrency and rankingOrderText lookups; a root that is
      // not a ConstraintLayout throws ClassCastException here, after the first twelve children
      // have already been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the root is cast a second time
      // here for rootView.
      return new ItemUserRankBinding((ConstraintLayout) rootView, cancelFollow, currencyGroup,
          follow, gameAd, gameAdImg, gamePoint, gamePointImg, gameTime, gameTimeImg,
          getCurrencyCount, getCurrencyDialogBg, imgCurrency, parentLayout, rankingOrderText,
          userHeadImg, userName, view0);
    }
    // For example, with cancelFollow and follow both missing, the first break leaves id as
    // R.id.cancelFollow, so only that name, in the form com.raldador.youzi:id/cancelFollow,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
