/*
 * Binds a layout that combines a swipe-to-refresh RecyclerView, a label for an empty or
 * no-interaction state, and a bottom bar with a progress bar and a load-more label. Either inflate
 * overload inflates the layout and passes its root to bind. Bind looks up six children by id and
 * reuses the root itself as the relative field. It then builds the binding through the private
 * constructor. Callers toggle the bottom bar, label and refresh state through the public fields;
 * the binding itself keeps no state beyond these final references.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutRecyclerviewAndMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noInteraction;

  /**
   * Looked up by R.id.post_bottom_layout, whose name differs from this field's name, so searching
   * the layout for postBottomLayout will not find it.
   */
  @NonNull
  public final LinearLayout postBottomLayout;

  @NonNull
  public final ProgressBar postBottomProgressBar;

  @NonNull
  public final TextView postBottomTvLoadMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as the private root, not a separate child, so changes made through
   * relative or through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private LayoutRecyclerviewAndMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noInteraction, @NonNull LinearLayout postBottomLayout,
      @NonNull ProgressBar postBottomProgressBar, @NonNull TextView postBottomTvLoadMore,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout relative,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noInteraction = noInteraction;
    this.postBottomLayout = postBottomLayout;
    this.postBottomProgressBar = postBottomProgressBar;
    this.postBottomTvLoadMore = postBottomTvLoadMore;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that relative holds.
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewAndMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewAndMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflation so bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_and_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewAndMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is no-interaction label, bottom bar, progress bar, load-more label, list, then
    // refresh layout. Example: if only swipeRefreshLayout is missing, relative has already been
    // set, but id is R.id.swipeRefreshLayout at the break, and the exception names that id.
    missingId: {
      id = R.id.noInteraction;
      TextView noInteraction = ViewBindings.findChildViewById(rootView, id);
      if (noInteraction == null) {
        break missingId;
      }

      id = R.id.post_bottom_layout;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so relative can never be the view the
      // exception reports; the cast also fails first if the root is not a ConstraintLayout.
      ConstraintLayout relative = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; this succeeds because the same cast
      // already passed above.
      return new LayoutRecyclerviewAndMoreBinding((ConstraintLayout) rootView, noInteraction,
          postBottomLayout, postBottomProgressBar, postBottomTvLoadMore, recyclerView, relative,
          swipeRefreshLayout);
    }
    // Only reached via a break, with id left at the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
