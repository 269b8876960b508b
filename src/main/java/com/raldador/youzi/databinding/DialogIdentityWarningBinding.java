/*
 * Gives typed access to the dialog_identity_warning layout: a ZoomButton btYes, an ImageView
 * close, a background View and two TextViews. inflate builds the tree and calls bind, which
 * resolves the five children under the root and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. It looks up the same R.id.btYes id as
 * DialogIdentityVerifyBinding but inflates its own layout.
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

public final class DialogIdentityWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btYes;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View identityWarningBg;

  @NonNull
  public final TextView warningInfo;

  @NonNull
  public final TextView warningTitle;

  private DialogIdentityWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton btYes, @NonNull ImageView close, @NonNull View identityWarningBg,
      @NonNull TextView warningInfo, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.close = close;
    this.identityWarningBg = identityWarningBg;
    this.warningInfo = warningInfo;
    this.warningTitle = warningTitle;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor on every call; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView, after
   * the layout has already been inflated.
   */
  @NonNull
  public static DialogIdentityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btYes;
      ZoomButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      // close is cast to ImageView; a view of another class with this id fails at this assignment
      // with ClassCastException, not with the missing-view message.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.identityWarningBg;
      View identityWarningBg = ViewBindings.findChildViewById(rootView, id);
      if (identityWarningBg == null) {
        break missingId;
      }

      id = R.id.warningInfo;
      TextView warningInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningInfo == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so no argument passed here is null.
      return new DialogIdentityWarningBinding((ConstraintLayout) rootView, btYes, close,
          identityWarningBg, warningInfo, warningTitle);
    }
    // Only runs after a break, with id naming the first of btYes, close, identityWarningBg,
    // warningInfo and warningTitle that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
