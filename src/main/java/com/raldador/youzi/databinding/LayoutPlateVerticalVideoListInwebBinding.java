/*
 * Binds the layout_plate_vertical_video_list_inweb view tree, with a RelativeLayout root, to a
 * holder of seven typed child views. The inflate overloads create the tree and pass it to bind.
 * bind checks the ids in a fixed order, and the first one that cannot be found stops the process
 * with an exception naming it. Only bind calls the private constructor, so a returned holder has
 * every field set to a view found under its root.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutPlateVerticalVideoListInwebBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only field that is not looked up by id: bind takes it directly
   * from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout findBottomLayout;

  @NonNull
  public final ProgressBar findBottomProgressBar;

  @NonNull
  public final TextView findBottomTvLoadMore;

  @NonNull
  public final LinearLayout findHeadLayout;

  @NonNull
  public final RelativeLayout findSwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tutorHand;

  /**
   * Stores the references bind has already checked; it does no validation of its own.
   */
  private LayoutPlateVerticalVideoListInwebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout findBottomLayout, @NonNull ProgressBar findBottomProgressBar,
      @NonNull TextView findBottomTvLoadMore, @NonNull LinearLayout findHeadLayout,
      @NonNull RelativeLayout findSwipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView tutorHand) {
    this.rootView = rootView;
    this.findBottomLayout = findBottomLayout;
    this.findBottomProgressBar = findBottomProgressBar;
    this.findBottomTvLoadMore = findBottomTvLoadMore;
    this.findHeadLayout = findHeadLayout;
    this.findSwipeRefreshLayout = findSwipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.tutorHand = tutorHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateVerticalVideoListInwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateVerticalVideoListInwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards, and only when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_plate_vertical_video_list_inweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateVerticalVideoListInwebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before each of the seven lookups, so the break below always leaves the id of
      // the first missing view. With findHeadLayout and tutor_hand both absent, findHeadLayout is
      // reported.
      id = R.id.findBottomLayout;
      // The declared variable type fixes the cast applied to the generic result. A view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      LinearLayout findBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (findBottomLayout == null) {
        break missingId;
      }

      id = R.id.findBottomProgressBar;
      ProgressBar findBottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (findBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.findBottomTvLoadMore;
      TextView findBottomTvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (findBottomTvLoadMore == null) {
        break missingId;
      }

      id = R.id.findHeadLayout;
      LinearLayout findHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (findHeadLayout == null) {
        break missingId;
      }

      id = R.id.findSwipeRefreshLayout;
      RelativeLayout findSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (findSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tutor_hand;
      ImageView tutorHand = ViewBindings.findChildViewById(rootView, id);
      if (tutorHand == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have succeeded, so missing
      // children are reported before a wrongly typed root.
      return new LayoutPlateVerticalVideoListInwebBinding((RelativeLayout) rootView,
          findBottomLayout, findBottomProgressBar, findBottomTvLoadMore, findHeadLayout,
          findSwipeRefreshLayout, recyclerView, tutorHand);
    }
    // The numeric id is turned into its resource name for the message. Because this is reached
    // only through a break, id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
