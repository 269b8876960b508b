/*
 * Wraps the dialog_use_ad_card layout, whose ConstraintLayout root holds two ZoomButtons, two
 * images and a title, and exposes the root a second time as the layout field. bind finds the five
 * children by id and fails on the first one that is absent. It passes rootView both as the private
 * root and as layout, so getRoot() and layout return the same object.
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
import com.raldador.youzi.widget.ZoomButton;

public final class DialogUseAdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView coupon;

  /**
   * Not looked up by id; it is rootView itself, so changes made through layout and through
   * getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ZoomButton use;

  private DialogUseAdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomButton back,
      @NonNull ImageView background, @NonNull ImageView coupon, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull ZoomButton use) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.coupon = coupon;
    this.layout = layout;
    this.title = title;
    this.use = use;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here; addView below does the attaching, so bind
    // sees the inflated root, which it needs both for the cast and for the layout field.
    View root = inflater.inflate(R.layout.dialog_use_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseAdCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared error path below can name the missing view; the
    // cast that supplies layout sets no id because the root cannot be missing.
    missingId: {
      id = R.id.back;
      ZoomButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // The "layout" view is the root itself
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed at the cast above with
      // ClassCastException, so title and use are searched only under a ConstraintLayout root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use;
      ZoomButton use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      return new DialogUseAdCardBinding((ConstraintLayout) rootView, back, background, coupon,
          layout, title, use);
    }
    // Reached only through a break; the message carries the resource name, e.g. package:id/coupon
    // when coupon is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
