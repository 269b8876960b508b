/*
 * Gives a typed reference to the patchAdContainer FrameLayout in the item_search_ad layout, which
 * has a ConstraintLayout root. Inflating through either overload ends in bind. bind finds that one
 * child and throws NullPointerException if it is missing.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemSearchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a FrameLayout; a view with this id of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout patchAdContainer;

  private ItemSearchAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout patchAdContainer) {
    this.rootView = rootView;
    this.patchAdContainer = patchAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root keeps no layout params from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView below does the attaching,
    // and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.patchAdContainer;
      FrameLayout patchAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (patchAdContainer == null) {
        break missingId;
      }

      return new ItemSearchAdBinding((ConstraintLayout) rootView, patchAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
