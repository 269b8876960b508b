/*
 * Binds the add-shortcut dialog layout, a ConstraintLayout root holding two ZoomButton views plus
 * a title and a message text view. The inflate overloads produce the root and delegate to bind,
 * which checks the four children one at a time and throws on the first that is absent. A single
 * bind call therefore reports at most one missing id.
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
import com.raldador.youzi.widget.ZoomButton;

public final class DialogAddShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btNo;

  @NonNull
  public final ZoomButton btYes;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogAddShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomButton btNo,
      @NonNull ZoomButton btYes, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_shortcut, parent, false);
    // parent is dereferenced only when attaching, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShortcutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btNo, btYes, message, title; if both message and title were missing, only
      // message would be reported, since the block breaks out on the first failure.
      id = R.id.btNo;
      ZoomButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      ZoomButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAddShortcutBinding((ConstraintLayout) rootView, btNo, btYes, message, title);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception text
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
