/*
 * Gives typed references to the classifyImg image and classifyName text of the
 * item_search_classify layout, under a ConstraintLayout root. The inflate overloads build the tree
 * and pass the root to bind. bind looks up both children in that order and constructs the instance
 * only if both exist; otherwise it throws.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemSearchClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classifyImg;

  @NonNull
  public final TextView classifyName;

  private ItemSearchClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classifyImg, @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyImg = classifyImg;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_search_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClassifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.classifyImg;
      ImageView classifyImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyImg == null) {
        break missingId;
      }

      // Checked after classifyImg, so if both are missing the error names classifyImg.
      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout.
      return new ItemSearchClassifyBinding((ConstraintLayout) rootView, classifyImg, classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
