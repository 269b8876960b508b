/*
 * Binds the layout_my_rank_info2 view tree to typed fields, using the root ConstraintLayout as
 * both rootView and infoLayout. The inflate overloads inflate that layout and pass the result to
 * bind, which can also be called directly on an existing tree. bind searches for each required
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find; the
 * constructor runs only when every lookup has succeeded.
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
import com.raldador.youzi.widget.ShakeRedPoint;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutMyRankInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RoundImageView headImg;

  /**
   * Not a child: bind stores the root view here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Looked up with an id from com.meishu.sdk.R instead of the app's R class.
   */
  @NonNull
  public final ZoomButton label;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references rather
   * than to a drawn view of its own.
   */
  @NonNull
  public final Group loginAccountGroup;

  @NonNull
  public final ImageView myRankBgImg;

  @NonNull
  public final ZoomButton rankButton;

  @NonNull
  public final TextView rankingOrderText;

  /**
   * bind assigns the found view to a ShakeRedPoint variable, so a different view type under
   * R.id.redPoint fails there with ClassCastException.
   */
  @NonNull
  public final ShakeRedPoint redPoint;

  @NonNull
  public final TextView userName;

  private LayoutMyRankInfo2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView gameAd,
      @NonNull ImageView gameAdImg, @NonNull TextView gamePoint, @NonNull ImageView gamePointImg,
      @NonNull TextView gameTime, @NonNull ImageView gameTimeImg,
      @NonNull RoundImageView headImg, @NonNull ConstraintLayout infoLayout,
      @NonNull ZoomButton label, @NonNull Group loginAccountGroup,
      @NonNull ImageView myRankBgImg, @NonNull ZoomButton rankButton,
      @NonNull TextView rankingOrderText, @NonNull ShakeRedPoint redPoint,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.gameAd = gameAd;
    this.gameAdImg = gameAdImg;
    this.gamePoint = gamePoint;
    this.gamePointImg = gamePointImg;
    this.gameTime = gameTime;
    this.gameTimeImg = gameTimeImg;
    this.headImg = headImg;
    this.infoLayout = infoLayout;
    this.label = label;
    this.loginAccountGroup = loginAccountGroup;
    this.myRankBgImg = myRankBgImg;
    this.rankButton = rankButton;
    this.rankingOrderText = rankingOrderText;
    this.redPoint = redPoint;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRankInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRankInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_rank_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRankInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first view that was not found;
    // later views are not checked, and only that first one is reported.
    missingId: {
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

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // The root fills the infoLayout role, so no search is made and id keeps R.id.headImg; this
      // step cannot break, though the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout infoLayout = (ConstraintLayout) rootView;

      // A missing label is reported under the resource name that com.meishu.sdk.R gives this id.
      id = com.meishu.sdk.R.id.label;
      ZoomButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loginAccountGroup;
      Group loginAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountGroup == null) {
        break missingId;
      }

      id = R.id.myRankBgImg;
      ImageView myRankBgImg = ViewBindings.findChildViewById(rootView, id);
      if (myRankBgImg == null) {
        break missingId;
      }

      id = R.id.rankButton;
      ZoomButton rankButton = ViewBindings.findChildViewById(rootView, id);
      if (rankButton == null) {
        break missingId;
      }

      id = R.id.rankingOrderText;
      TextView rankingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rankingOrderText == null) {
        break missingId;
      }

      id = R.id.redPoint;
      ShakeRedPoint redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again here and is
      // the same object already held as infoLayout.
      return new LayoutMyRankInfo2Binding((ConstraintLayout) rootView, gameAd, gameAdImg, gamePoint,
          gamePointImg, gameTime, gameTimeImg, headImg, infoLayout, label, loginAccountGroup,
          myRankBgImg, rankButton, rankingOrderText, redPoint, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing gameTime
    // would be reported with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
