/*
 * Wraps one row of the item_ex_good_order layout, exposing an ImageView, a CardView and four
 * TextViews under a ConstraintLayout root. Callers inflate through either overload or bind an
 * existing root; bind checks all six children in declaration order and returns a binding only when
 * every one is present, otherwise it throws with the first missing resource name.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemExGoodOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exGoodImg;

  @NonNull
  public final TextView exGoodTitle;

  @NonNull
  public final TextView exGoodValue;

  @NonNull
  public final CardView exOrderItemBg;

  @NonNull
  public final TextView exOrderState;

  @NonNull
  public final TextView exOrderTime;

  /**
   * Parameter order must match the argument order in bind; four parameters are TextViews, so
   * swapping two would compile yet wire the wrong views.
   */
  private ItemExGoodOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exGoodImg, @NonNull TextView exGoodTitle, @NonNull TextView exGoodValue,
      @NonNull CardView exOrderItemBg, @NonNull TextView exOrderState,
      @NonNull TextView exOrderTime) {
    this.rootView = rootView;
    this.exGoodImg = exGoodImg;
    this.exGoodTitle = exGoodTitle;
    this.exGoodValue = exGoodValue;
    this.exOrderItemBg = exOrderItemBg;
    this.exOrderState = exOrderState;
    this.exOrderTime = exOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExGoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs below; the inflater itself is never asked
    // to attach.
    View root = inflater.inflate(R.layout.item_ex_good_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExGoodOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks to the throw below,
    // and reaching the return means all six views were found.
    missingId: {
      id = R.id.exGoodImg;
      ImageView exGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (exGoodImg == null) {
        break missingId;
      }

      id = R.id.exGoodTitle;
      TextView exGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (exGoodTitle == null) {
        break missingId;
      }

      id = R.id.exGoodValue;
      TextView exGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (exGoodValue == null) {
        break missingId;
      }

      id = R.id.exOrderItemBg;
      // A view of a class other than CardView at this ID fails the cast on assignment rather than
      // reaching the null check.
      CardView exOrderItemBg = ViewBindings.findChildViewById(rootView, id);
      if (exOrderItemBg == null) {
        break missingId;
      }

      id = R.id.exOrderState;
      TextView exOrderState = ViewBindings.findChildViewById(rootView, id);
      if (exOrderState == null) {
        break missingId;
      }

      id = R.id.exOrderTime;
      TextView exOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (exOrderTime == null) {
        break missingId;
      }

      return new ItemExGoodOrderBinding((ConstraintLayout) rootView, exGoodImg, exGoodTitle,
          exGoodValue, exOrderItemBg, exOrderState, exOrderTime);
    }
    // Example: if exOrderState is absent, id was last set to R.id.exOrderState, so the message
    // ends in "id/exOrderState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
