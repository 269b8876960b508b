/*
 * Gives typed access to the dialog_get_currency layout. inflate builds the tree and passes its
 * root to bind, which looks up four children by id and hands them, together with the root, to the
 * private constructor. Unlike the other fields, parent needs no lookup because it is the root view
 * itself.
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

public final class DialogGetCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getCurrencyCount;

  @NonNull
  public final View getCurrencyDialogBg;

  @NonNull
  public final TextView getCurrencyReason;

  @NonNull
  public final ImageView imgCurrency;

  /**
   * Same object as rootView: bind fills it by casting the root, so it can never be missing and
   * never appears in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout parent;

  private DialogGetCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getCurrencyCount, @NonNull View getCurrencyDialogBg,
      @NonNull TextView getCurrencyReason, @NonNull ImageView imgCurrency,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.getCurrencyCount = getCurrencyCount;
    this.getCurrencyDialogBg = getCurrencyDialogBg;
    this.getCurrencyReason = getCurrencyReason;
    this.imgCurrency = imgCurrency;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument here is the container passed to inflate and has nothing to do with the
   * parent field. When attachToParent is false, the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DialogGetCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.getCurrencyCount;
      TextView getCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyCount == null) {
        break missingId;
      }

      id = R.id.getCurrencyDialogBg;
      View getCurrencyDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyDialogBg == null) {
        break missingId;
      }

      id = R.id.getCurrencyReason;
      TextView getCurrencyReason = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyReason == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, and only after all four children were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new DialogGetCurrencyBinding((ConstraintLayout) rootView, getCurrencyCount,
          getCurrencyDialogBg, getCurrencyReason, imgCurrency, parent);
    }
    // id holds the first of getCurrencyCount, getCurrencyDialogBg, getCurrencyReason and
    // imgCurrency, in that order, that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
