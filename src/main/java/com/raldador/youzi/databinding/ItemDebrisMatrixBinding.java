/*
 * Caches the required children of the item_debris_matrix layout: a foreground View and two
 * BubbleTextViews. inflate creates the tree and bind resolves debrisFg, debrisNumBubble and
 * newDebrisNumBubble in that order, stopping at the first absent one with a NullPointerException
 * that names its resource.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.BubbleTextView;

public final class ItemDebrisMatrixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View debrisFg;

  @NonNull
  public final BubbleTextView debrisNumBubble;

  @NonNull
  public final BubbleTextView newDebrisNumBubble;

  /**
   * Fields are final and set once here; debrisNumBubble and newDebrisNumBubble share a type, so
   * only the argument order keeps them apart.
   */
  private ItemDebrisMatrixBinding(@NonNull ConstraintLayout rootView, @NonNull View debrisFg,
      @NonNull BubbleTextView debrisNumBubble, @NonNull BubbleTextView newDebrisNumBubble) {
    this.rootView = rootView;
    this.debrisFg = debrisFg;
    this.debrisNumBubble = debrisNumBubble;
    this.newDebrisNumBubble = newDebrisNumBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebrisMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebrisMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached by the inflater, so its layout
    // params match that container type.
    View root = inflater.inflate(R.layout.item_debris_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebrisMatrixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debrisFg;
      View debrisFg = ViewBindings.findChildViewById(rootView, id);
      if (debrisFg == null) {
        break missingId;
      }

      id = R.id.debrisNumBubble;
      // The generic lookup result is cast to BubbleTextView on assignment; a view of another class
      // at this ID throws ClassCastException instead of breaking out.
      BubbleTextView debrisNumBubble = ViewBindings.findChildViewById(rootView, id);
      if (debrisNumBubble == null) {
        break missingId;
      }

      id = R.id.newDebrisNumBubble;
      BubbleTextView newDebrisNumBubble = ViewBindings.findChildViewById(rootView, id);
      if (newDebrisNumBubble == null) {
        break missingId;
      }

      return new ItemDebrisMatrixBinding((ConstraintLayout) rootView, debrisFg, debrisNumBubble,
          newDebrisNumBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
