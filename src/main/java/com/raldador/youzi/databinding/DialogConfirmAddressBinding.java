/*
 * Binds the dialog_confirm_address layout: a background ImageView, two ZoomButtons and five text
 * views under a ConstraintLayout root. Callers get an instance from inflate, which builds the
 * layout and delegates to bind, or from bind on an existing view. bind checks the eight ids in a
 * fixed order and throws on the first one that is absent, so every field it fills is non-null. The
 * binding only holds references; setting text and click listeners is left to callers.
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

public final class DialogConfirmAddressBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * If a layout had a view of another class under either button id, bind would throw a
   * ClassCastException at that lookup instead of the missing-id exception.
   */
  @NonNull
  public final ZoomButton cancelBtn;

  @NonNull
  public final ZoomButton confirmBtn;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private DialogConfirmAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull ZoomButton cancelBtn, @NonNull ZoomButton confirmBtn,
      @NonNull TextView detailAddress, @NonNull TextView notifyText, @NonNull TextView phoneNum,
      @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.detailAddress = detailAddress;
    this.notifyText = notifyText;
    this.phoneNum = phoneNum;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved until it is placed in
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself. The parent only
    // contributes LayoutParams, and the attaching happens below.
    View root = inflater.inflate(R.layout.dialog_confirm_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks stop at the first null: if bgImg and userName are both absent, the exception
      // names bgImg.
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ZoomButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ZoomButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all eight lookups, so a root of another type with every
      // id fails here with a ClassCastException.
      return new DialogConfirmAddressBinding((ConstraintLayout) rootView, bgImg, cancelBtn,
          confirmBtn, detailAddress, notifyText, phoneNum, title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name of the first missing id, and the exception replaces any partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
