package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

/**
 * Binds R.layout.activity_beauty_main: the article feed under a pull-to-refresh, its empty text,
 * its load-more footer and the about-us button.
 */
public final class ActivityBeautyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final RecyclerView bRecycler;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView noInfo;

  @NonNull
  public final TextView postBottomLayout;

  private ActivityBeautyMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUs,
      @NonNull RecyclerView bRecycler, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull TextView noInfo, @NonNull TextView postBottomLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bRecycler = bRecycler;
    this.mRefreshLayout = mRefreshLayout;
    this.noInfo = noInfo;
    this.postBottomLayout = postBottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.b_recycler;
      RecyclerView bRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bRecycler == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_info;
      TextView noInfo = ViewBindings.findChildViewById(rootView, id);
      if (noInfo == null) {
        break missingId;
      }

      id = R.id.post_bottom_layout;
      TextView postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      return new ActivityBeautyMainBinding((ConstraintLayout) rootView, aboutUs, bRecycler,
          mRefreshLayout, noInfo, postBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
