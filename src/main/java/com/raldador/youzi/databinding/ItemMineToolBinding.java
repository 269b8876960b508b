/*
 * Binds the item_mine_tool layout to final fields: a LinearLayout root holding two ImageView
 * views, a TextView and a RelativeLayout. inflate creates the tree and calls bind, which finds the
 * four children in order and builds the binding only when all are present. No public field aliases
 * the root; it is reached only through getRoot, and a missing child raises a NullPointerException
 * naming its id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemMineToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView isClickAward;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolLayout;

  private ItemMineToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull ImageView isClickAward, @NonNull TextView titleText,
      @NonNull RelativeLayout toolLayout) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.isClickAward = isClickAward;
    this.titleText = titleText;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. The later addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, id still holds that view's id. For example, if iconImg and isClickAward
    // exist but titleText does not, the exception names titleText.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.isClickAward;
      ImageView isClickAward = ViewBindings.findChildViewById(rootView, id);
      if (isClickAward == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      RelativeLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ItemMineToolBinding((LinearLayout) rootView, iconImg, isClickAward, titleText,
          toolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
