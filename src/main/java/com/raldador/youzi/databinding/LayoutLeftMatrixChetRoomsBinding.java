/*
 * Wraps R.layout.layout_left_matrix_chet_rooms, a ConstraintLayout root with a single
 * RecyclerView. inflate builds the tree and hands its root to bind. bind finds the RecyclerView or
 * throws an exception that gives its resource name.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutLeftMatrixChetRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewChetRooms;

  /**
   * Private; only bind creates instances, after the RecyclerView lookup succeeds.
   */
  private LayoutLeftMatrixChetRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewChetRooms) {
    this.rootView = rootView;
    this.recycleViewChetRooms = recycleViewChetRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftMatrixChetRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftMatrixChetRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent-typed LayoutParams, then
    // attaches with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_left_matrix_chet_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftMatrixChetRoomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure in this method reports recycleViewChetRooms.
      id = R.id.recycleViewChetRooms;
      RecyclerView recycleViewChetRooms = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChetRooms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutLeftMatrixChetRoomsBinding((ConstraintLayout) rootView,
          recycleViewChetRooms);
    }
    // Resolves the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
