/*
 * Gives the VIP screen typed access to the views of the activity_vip layout: a pay button, a back
 * icon and four text views. inflate creates the tree and passes it to bind. bind resolves each
 * child by ID in turn and builds the instance once all six are found, or throws naming the first
 * one missing.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomButton btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmb1;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ZoomButton btnPay,
      @NonNull ImageView ivBack, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvRmb, @NonNull TextView tvRmb1) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRmb = tvRmb;
    this.tvRmb1 = tvRmb1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this layout as the result; attaching, if wanted, is done by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // Resource IDs use underscores while fields use camel case, so the view under btn_pay is
      // held in btnPay; renaming the ID in the layout changes the R.id name referenced here.
      id = R.id.btn_pay;
      // findChildViewById returns whatever type the variable asks for, so if the view under
      // btn_pay is not a ZoomButton the assignment throws ClassCastException instead of breaking
      // to the error path.
      ZoomButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb1;
      TextView tvRmb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVipBinding((LinearLayout) rootView, btnPay, ivBack, tvPrice, tvPrice1, tvRmb, tvRmb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
