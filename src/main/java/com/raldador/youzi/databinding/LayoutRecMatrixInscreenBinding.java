/*
 * Binds a layout with a RelativeLayout root holding a close button, a title label and a
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind. Bind
 * looks up the three children in order and, only when all are present, builds the binding through
 * the private constructor. The binding itself holds no data for the list; callers attach their own
 * adapter and click handling through the public fields.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutRecMatrixInscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeInScreen;

  @NonNull
  public final TextView inScreenTitle;

  /**
   * Found by the id R.id.recyclerView, the same constant the recyclerview-and-more binding looks
   * up; each binding searches only under its own root, so the shared name does not mix the two.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRecMatrixInscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeInScreen, @NonNull TextView inScreenTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeInScreen = closeInScreen;
    this.inScreenTitle = inScreenTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecMatrixInscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecMatrixInscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true the root
    // is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rec_matrix_inscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecMatrixInscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is close button, title, then list. Example: if only the title is missing, id is
    // R.id.inScreenTitle at the break and the exception names it.
    missingId: {
      id = R.id.closeInScreen;
      Button closeInScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeInScreen == null) {
        break missingId;
      }

      id = R.id.inScreenTitle;
      TextView inScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (inScreenTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here rather
      // than during the lookups.
      return new LayoutRecMatrixInscreenBinding((RelativeLayout) rootView, closeInScreen,
          inScreenTitle, recyclerView);
    }
    // Only reached through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
