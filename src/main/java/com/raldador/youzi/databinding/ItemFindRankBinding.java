/*
 * Binds the item_find_rank layout, whose LinearLayout root holds a CardView cv and a RecyclerView
 * rv; bind finds both children, cv first, and throws naming whichever is missing first.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemFindRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, so cv and rv are never null once a binding exists.
   */
  private ItemFindRankBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cv = cv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers get LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemFindRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params suited to it while attaching stays
    // off.
    View root = inflater.inflate(R.layout.item_find_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots used by several
      // other item bindings.
      return new ItemFindRankBinding((LinearLayout) rootView, cv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
