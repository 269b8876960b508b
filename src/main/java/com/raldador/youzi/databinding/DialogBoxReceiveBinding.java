/*
 * Binds the box-receive dialog layout: a ConstraintLayout root with two image views and two text
 * views. bind resolves the four children in order and returns the holder only if each is present.
 * Otherwise the resource name of the first missing id goes into a NullPointerException.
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

public final class DialogBoxReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxReceiveImg;

  @NonNull
  public final ImageView boxReceiveTitle;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView tvHint;

  private DialogBoxReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boxReceiveImg, @NonNull ImageView boxReceiveTitle,
      @NonNull TextView currencyText, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.boxReceiveImg = boxReceiveImg;
    this.boxReceiveTitle = boxReceiveTitle;
    this.currencyText = currencyText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is not attached during inflation, so
    // bind receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_box_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boxReceiveImg;
      ImageView boxReceiveImg = ViewBindings.findChildViewById(rootView, id);
      if (boxReceiveImg == null) {
        break missingId;
      }

      id = R.id.boxReceiveTitle;
      ImageView boxReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxReceiveTitle == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      // The layout id is tv_hint while the field is tvHint, so searching the ids for the field
      // name would not find it; the snake-case id is the one looked up.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogBoxReceiveBinding((ConstraintLayout) rootView, boxReceiveImg, boxReceiveTitle,
          currencyText, tvHint);
    }
    // Reached only by a break, so id holds the last value set before the failed lookup, for
    // example R.id.currencyText when both images are found but the currency text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
