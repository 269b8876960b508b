/*
 * Binds the layout_plate_vertical_video_list view tree, whose root is a CoordinatorLayout, to a
 * holder of eleven typed child views. The inflate overloads create the tree and delegate to bind.
 * bind resolves the ids one by one in a fixed order and stops at the first absent one. Only a
 * fully resolved tree reaches the private constructor, so every public field of an instance refers
 * to a view found under that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutPlateVerticalVideoListBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actImg;

  @NonNull
  public final ConstraintLayout actLayout;

  /**
   * Typed as CollapsingToolbarLayout even though the field is named appbar, so the view with this
   * id must be of that class.
   */
  @NonNull
  public final CollapsingToolbarLayout appbar;

  @NonNull
  public final TextView backToTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout findBottomLayout;

  @NonNull
  public final ProgressBar findBottomProgressBar;

  @NonNull
  public final TextView findBottomTvLoadMore;

  @NonNull
  public final RelativeLayout findSwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called only from bind, after every lookup has returned non-null; it stores the references
   * without checking them.
   */
  private LayoutPlateVerticalVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actImg, @NonNull ConstraintLayout actLayout,
      @NonNull CollapsingToolbarLayout appbar, @NonNull TextView backToTop, @NonNull ImageView close,
      @NonNull LinearLayout findBottomLayout, @NonNull ProgressBar findBottomProgressBar,
      @NonNull TextView findBottomTvLoadMore, @NonNull RelativeLayout findSwipeRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actImg = actImg;
    this.actLayout = actLayout;
    this.appbar = appbar;
    this.backToTop = backToTop;
    this.close = close;
    this.findBottomLayout = findBottomLayout;
    this.findBottomProgressBar = findBottomProgressBar;
    this.findBottomTvLoadMore = findBottomTvLoadMore;
    this.findSwipeRefreshLayout = findSwipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateVerticalVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateVerticalVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout params. The root
    // is then added manually when attachToParent is true, which means parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.layout_plate_vertical_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateVerticalVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.actImg;
      // The generic lookup returns whatever type the variable declares. A view with this id but of
      // another class throws ClassCastException here rather than being reported as missing.
      ImageView actImg = ViewBindings.findChildViewById(rootView, id);
      if (actImg == null) {
        break missingId;
      }

      // Every lookup first writes its id into id, so a break always leaves the failing id for the
      // message below. If only findBottomLayout and recyclerView are absent, findBottomLayout is
      // the one reported.
      id = R.id.actLayout;
      ConstraintLayout actLayout = ViewBindings.findChildViewById(rootView, id);
      if (actLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      CollapsingToolbarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backToTop;
      TextView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.findBottomLayout;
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a root of the wrong type would fail this cast.
      return new LayoutPlateVerticalVideoListBinding((CoordinatorLayout) rootView, actImg, actLayout,
          appbar, backToTop, close, findBottomLayout, findBottomProgressBar, findBottomTvLoadMore,
          findSwipeRefreshLayout, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    // The failure is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
