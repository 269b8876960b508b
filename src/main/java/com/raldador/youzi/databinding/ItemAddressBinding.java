/*
 * Binds the item_address layout: a constraint layout root with four text views (delete,
 * detailAddress, phoneNum, userName) and one image view (select). bind checks the five children in
 * alphabetical field order and throws with the name of the first one missing; otherwise the
 * private constructor stores them in public final fields.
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

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the inflated or supplied view at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView userName;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull TextView detailAddress, @NonNull TextView phoneNum, @NonNull ImageView select,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.delete = delete;
    this.detailAddress = detailAddress;
    this.phoneNum = phoneNum;
    this.select = select;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The generic lookup casts to the declared type, so if the view under this id is of another
      // class, the assignment throws ClassCastException instead of breaking out.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // select is the only ImageView in this binding; the same cast rule applies if the layout
      // changes its type.
      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all five checks pass, with the root cast to ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, delete, detailAddress, phoneNum,
          select, userName);
    }
    // id holds the first absent view, for instance phoneNum when delete and detailAddress exist
    // but phoneNum does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
