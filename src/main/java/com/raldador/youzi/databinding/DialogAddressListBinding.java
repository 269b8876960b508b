/*
 * Binds the address list dialog layout: a ConstraintLayout root with a RecyclerView, a background
 * image, an edit text view, a ZoomButton and a title. bind resolves the five children in
 * declaration order, each overwriting the shared id variable before its lookup, and returns a
 * holder only once all are found. A missing child leaves the block early, and its resource name
 * goes into the NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ZoomButton sure;

  @NonNull
  public final TextView title;

  private DialogAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycler, @NonNull ImageView bgImg, @NonNull TextView edit,
      @NonNull ZoomButton sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressRecycler = addressRecycler;
    this.bgImg = bgImg;
    this.edit = edit;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts; with
    // true, LayoutInflater would return the parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressRecycler;
      // The recycler is only looked up here; no adapter or layout manager is set in this class, so
      // whoever uses the binding must supply them.
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sure;
      ZoomButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The fields are final and set once here, so the binding keeps the same view references for
      // its whole life.
      return new DialogAddressListBinding((ConstraintLayout) rootView, addressRecycler, bgImg, edit,
          sure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
