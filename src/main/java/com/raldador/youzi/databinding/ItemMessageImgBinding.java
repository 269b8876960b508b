/*
 * Binds the single postImg view of the item_message_img layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemMessageImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView postImg;

  private ItemMessageImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView postImg) {
    this.rootView = rootView;
    this.postImg = postImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only gives the root layout params. Adding it below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, bind checks it directly instead of using a labeled block. A
   * missing postImg throws a NullPointerException carrying its resource name. A root of another
   * type fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemMessageImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    ImageView postImg = ViewBindings.findChildViewById(rootView, R.id.postImg);
    if (postImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.postImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMessageImgBinding((ConstraintLayout) rootView, postImg);
  }
}
