/*
 * Binds the dialog_vip layout: a LinearLayout root containing a ZoomButton, two images, a nested
 * LinearLayout and a price text view. inflate produces the tree and forwards it to bind. bind
 * checks the five ids in order and either constructs the binding or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomButton btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVip;

  /**
   * A LinearLayout inside the root, not the root itself; if the view under rl_vip has another
   * class, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlVip;

  @NonNull
  public final TextView tvPrice;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ZoomButton btnPay,
      @NonNull ImageView ivClose, @NonNull ImageView ivVip, @NonNull LinearLayout rlVip,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.ivVip = ivVip;
    this.rlVip = rlVip;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the dialog's root LinearLayout
    // rather than parent, which is what bind casts and stores.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // If btn_pay is present but iv_close is not, id still holds R.id.iv_close when the block is
    // left, and that is the id reported below.
    missingId: {
      id = R.id.btn_pay;
      ZoomButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      LinearLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all five children were found.
      return new DialogVipBinding((LinearLayout) rootView, btnPay, ivClose, ivVip, rlVip, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
