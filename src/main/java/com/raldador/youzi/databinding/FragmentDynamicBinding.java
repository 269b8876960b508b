/*
 * Binds the fragment_dynamic layout, a frame layout root whose children include a refresh
 * container, a recycler view, an empty-state group with two text views, and a bottom bar with a
 * progress bar and a load-more text. inflate creates the view tree and bind resolves all eight
 * children by id, failing with one exception that names the first absent view, so a returned
 * binding never has a null field.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout postBottomLayout;

  @NonNull
  public final ProgressBar postBottomProgressBar;

  @NonNull
  public final TextView postBottomTvLoadMore;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final TextView textPlayGame;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentDynamicBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNull,
      @NonNull LinearLayout postBottomLayout, @NonNull ProgressBar postBottomProgressBar,
      @NonNull TextView postBottomTvLoadMore, @NonNull RecyclerView recyclerViewDynamic,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textNull,
      @NonNull TextView textPlayGame) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.postBottomLayout = postBottomLayout;
    this.postBottomProgressBar = postBottomProgressBar;
    this.postBottomTvLoadMore = postBottomTvLoadMore;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNull = textNull;
    this.textPlayGame = textPlayGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is decided by the flag below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; with both ll_null and
      // text_play_game absent, the exception names ll_null and nothing after it is searched.
      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      // The constant must match the layout id exactly as written, post_bottomLayout, even though
      // the field is named postBottomLayout.
      id = R.id.post_bottomLayout;
      LinearLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.postBottomProgressBar;
      ProgressBar postBottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.postBottomTvLoadMore;
      TextView postBottomTvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (postBottomTvLoadMore == null) {
        break missingId;
      }

      id = R.id.recyclerView_dynamic;
      RecyclerView recyclerViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      id = R.id.text_play_game;
      TextView textPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (textPlayGame == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after all eight lookups pass.
      return new FragmentDynamicBinding((FrameLayout) rootView, llNull, postBottomLayout,
          postBottomProgressBar, postBottomTvLoadMore, recyclerViewDynamic, swipeRefreshLayout,
          textNull, textPlayGame);
    }
    // The message carries the full resource name for the value left in id, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
