/*
 * Gives typed references to four child views of the item_sign layout, under a ConstraintLayout
 * root: the normalPrize image and the notifyText, prizeCount and prizeDay text views. The inflate
 * overloads build the tree and call bind. bind looks the children up in that order and constructs
 * the instance only when all four exist.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView normalPrize;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView prizeCount;

  @NonNull
  public final TextView prizeDay;

  /**
   * Only bind calls this constructor, so every field is set from a lookup that already succeeded.
   */
  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView normalPrize,
      @NonNull TextView notifyText, @NonNull TextView prizeCount, @NonNull TextView prizeDay) {
    this.rootView = rootView;
    this.normalPrize = normalPrize;
    this.notifyText = notifyText;
    this.prizeCount = prizeCount;
    this.prizeDay = prizeDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root's layout params from the layout
    // file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params while still returning
    // the root itself. Attaching, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw with id still holding the id just searched. For
    // example, with notifyText and prizeDay both absent, the message names notifyText.
    missingId: {
      id = R.id.normalPrize;
      ImageView normalPrize = ViewBindings.findChildViewById(rootView, id);
      if (normalPrize == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.prizeCount;
      TextView prizeCount = ViewBindings.findChildViewById(rootView, id);
      if (prizeCount == null) {
        break missingId;
      }

      id = R.id.prizeDay;
      TextView prizeDay = ViewBindings.findChildViewById(rootView, id);
      if (prizeDay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ItemSignBinding((ConstraintLayout) rootView, normalPrize, notifyText, prizeCount,
          prizeDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
