/*
 * Binds the item_lucky_rank layout to final fields: two ZoomButton views, three TextView views, a
 * RoundImageView, and the ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind checks six child ids in a fixed order and stores the root twice, as the private
 * root and as parentLayout. The first id not found ends the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemLuckyRankBinding implements ViewBinding {
  /**
   * The same object as parentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton cancelFollow;

  @NonNull
  public final ZoomButton follow;

  @NonNull
  public final TextView luckyNum;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView rankingOrderText;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  private ItemLuckyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton cancelFollow, @NonNull ZoomButton follow, @NonNull TextView luckyNum,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView rankingOrderText,
      @NonNull RoundImageView userHeadImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancelFollow = cancelFollow;
    this.follow = follow;
    this.luckyNum = luckyNum;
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
  public static ItemLuckyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params. The view is added below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, it holds R.id.follow when cancelFollow exists but follow does not.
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

      id = R.id.luckyNum;
      TextView luckyNum = ViewBindings.findChildViewById(rootView, id);
      if (luckyNum == null) {
        break missingId;
      }

      // findChildViewById looks only below the root and cannot find it, so the root is cast
      // directly. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rankingOrderText;
      TextView rankingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rankingOrderText == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemLuckyRankBinding((ConstraintLayout) rootView, cancelFollow, follow, luckyNum,
          parentLayout, rankingOrderText, userHeadImg, userName);
    }
    // The message carries the resource name, e.g. com.raldador.youzi:id/userName, of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
