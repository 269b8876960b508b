/*
 * Exposes the three text views of the item_account_serial layout under a constraint layout root.
 * The inflate overloads create the tree and call bind, which looks up serialNum, serialTime and
 * serialTitle in that order and throws on the first one absent.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemAccountSerialBinding implements ViewBinding {
  /**
   * The inflated root, returned from getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serialNum;

  @NonNull
  public final TextView serialTime;

  @NonNull
  public final TextView serialTitle;

  private ItemAccountSerialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serialNum, @NonNull TextView serialTime, @NonNull TextView serialTitle) {
    this.rootView = rootView;
    this.serialNum = serialNum;
    this.serialTime = serialTime;
    this.serialTitle = serialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSerialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_account_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSerialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.serialNum;
      TextView serialNum = ViewBindings.findChildViewById(rootView, id);
      if (serialNum == null) {
        break missingId;
      }

      id = R.id.serialTime;
      TextView serialTime = ViewBindings.findChildViewById(rootView, id);
      if (serialTime == null) {
        break missingId;
      }

      id = R.id.serialTitle;
      TextView serialTitle = ViewBindings.findChildViewById(rootView, id);
      if (serialTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three lookups succeed.
      return new ItemAccountSerialBinding((ConstraintLayout) rootView, serialNum, serialTime,
          serialTitle);
    }
    // Names the view left in id, for instance serialTime when serialNum was found but serialTime
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
