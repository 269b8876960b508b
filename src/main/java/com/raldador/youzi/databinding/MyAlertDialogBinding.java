/*
 * Binds the children of the my_alert_dialog layout to typed fields through the same
 * inflate-then-bind path. inflate builds the view tree, and bind looks up the button row, both
 * button texts, the content area, the message and the title by id, throwing with the resource name
 * of the first one that is absent.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class MyAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btLayout;

  @NonNull
  public final TextView btNo;

  @NonNull
  public final TextView btYes;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView message;

  /**
   * This is the same object as the root: bind casts rootView into it instead of searching, because
   * the child lookup does not consider the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView title;

  private MyAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btLayout,
      @NonNull TextView btNo, @NonNull TextView btYes, @NonNull LinearLayout contentLayout,
      @NonNull TextView message, @NonNull LinearLayout parentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.btLayout = btLayout;
    this.btNo = btNo;
    this.btYes = btYes;
    this.contentLayout = contentLayout;
    this.message = message;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but not attached, so it gets LayoutParams suited to the
    // parent's type while bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.my_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out of the block with its id still in `id`.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the earliest
      // one; for example, bt_no is reported before title.
      id = R.id.bt_layout;
      LinearLayout btLayout = ViewBindings.findChildViewById(rootView, id);
      if (btLayout == null) {
        break missingId;
      }

      id = R.id.bt_no;
      TextView btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      TextView btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast happens before the title lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when title is also missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reachable only after all six lookups succeed, and both the root and parentLayout
      // receive the same LinearLayout.
      return new MyAlertDialogBinding((LinearLayout) rootView, btLayout, btNo, btYes, contentLayout,
          message, parentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
