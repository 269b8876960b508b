/*
 * Gives typed access to the dialog_identity_verify layout: two ZoomButton children, btNo and
 * btYes, a background View, and two TextViews, verifyTitle and verifyMessage. Either inflate
 * overload ends in bind, which checks each id under the root and builds the binding only when all
 * five exist. Otherwise it throws rather than return a partial binding.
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

/**
 * Every field is final, so binding a new view tree needs a new bind call rather than reuse of an
 * instance.
 */
public final class DialogIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btNo;

  @NonNull
  public final ZoomButton btYes;

  @NonNull
  public final View identityVerifyBg;

  @NonNull
  public final TextView verifyMessage;

  @NonNull
  public final TextView verifyTitle;

  private DialogIdentityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton btNo, @NonNull ZoomButton btYes, @NonNull View identityVerifyBg,
      @NonNull TextView verifyMessage, @NonNull TextView verifyTitle) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.identityVerifyBg = identityVerifyBg;
    this.verifyMessage = verifyMessage;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static DialogIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The lookup order decides which id the message names; if both buttons are missing, btNo is
    // reported because it is tried first.
    missingId: {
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

      id = R.id.identityVerifyBg;
      View identityVerifyBg = ViewBindings.findChildViewById(rootView, id);
      if (identityVerifyBg == null) {
        break missingId;
      }

      id = R.id.verifyMessage;
      TextView verifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessage == null) {
        break missingId;
      }

      id = R.id.verifyTitle;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      return new DialogIdentityVerifyBinding((ConstraintLayout) rootView, btNo, btYes,
          identityVerifyBg, verifyMessage, verifyTitle);
    }
    // id here is always one of the R.id constants assigned above, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
