/*
 * Wraps the item_head_img layout in a binding that exposes five required child views: two
 * ImageViews, a plain View, a nested ConstraintLayout and a RoundImageView. The inflate overloads
 * create the tree and hand its root to bind. bind looks up each child by id in a fixed order and
 * either builds the instance or throws naming the first view it could not find. getRoot returns
 * the outer ConstraintLayout that the layout was inflated into.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemHeadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFrame;

  @NonNull
  public final View imageFrameBg;

  /**
   * parentLayout is found by id among the root's descendants, so it is a separate ConstraintLayout
   * from rootView, not the same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView select;

  @NonNull
  public final RoundImageView userHeadImg;

  private ItemHeadImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFrame,
      @NonNull View imageFrameBg, @NonNull ConstraintLayout parentLayout, @NonNull ImageView select,
      @NonNull RoundImageView userHeadImg) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.imageFrameBg = imageFrameBg;
    this.parentLayout = parentLayout;
    this.select = select;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached, then added by hand if
    // requested, so bind always gets the item root.
    View root = inflater.inflate(R.layout.item_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadImgBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so on a break id identifies the one missing view. For
    // example, if image_frame and image_frame_bg are found but parentLayout is not, the error
    // names parentLayout.
    missingId: {
      id = R.id.image_frame;
      ImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.image_frame_bg;
      // Typed as plain View, so any view class under this id is accepted. For the typed fields, a
      // view of the wrong class would instead fail the implicit cast from the generic lookup.
      View imageFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameBg == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // The unchecked cast means a non-ConstraintLayout root throws ClassCastException here, after
      // all five lookups have succeeded.
      return new ItemHeadImgBinding((ConstraintLayout) rootView, imageFrame, imageFrameBg,
          parentLayout, select, userHeadImg);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
