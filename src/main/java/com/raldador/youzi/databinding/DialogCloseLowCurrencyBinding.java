/*
 * Binds the dialog_close_low_currency layout. It uses the same id names cancelText, closeBg,
 * closeCommitText, currencyText, currencyTitle and view0 as dialog_close_build, but has
 * positiveText and no recycler. inflate builds the layout and passes the root to bind. bind finds
 * the seven views in order and throws on the first one that is absent; otherwise it casts the root
 * to ConstraintLayout and stores everything in final fields.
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

public final class DialogCloseLowCurrencyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View closeBg;

  @NonNull
  public final TextView closeCommitText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final View view0;

  /**
   * Private, so every instance comes out of bind and holds seven non-null views.
   */
  private DialogCloseLowCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull View closeBg, @NonNull TextView closeCommitText,
      @NonNull TextView currencyText, @NonNull TextView currencyTitle,
      @NonNull TextView positiveText, @NonNull View view0) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeBg = closeBg;
    this.closeCommitText = closeCommitText;
    this.currencyText = currencyText;
    this.currencyTitle = currencyTitle;
    this.positiveText = positiveText;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseLowCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseLowCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root and not the
    // parent. The parent, when present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_close_low_currency, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseLowCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If positiveText and view0 are both absent, the exception names positiveText, because it is
    // checked first.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.closeBg;
      View closeBg = ViewBindings.findChildViewById(rootView, id);
      if (closeBg == null) {
        break missingId;
      }

      id = R.id.closeCommitText;
      TextView closeCommitText = ViewBindings.findChildViewById(rootView, id);
      if (closeCommitText == null) {
        break missingId;
      }

      id = R.id.currencyText;
      // A view with this id that is not a TextView fails with a ClassCastException at this
      // assignment, not through the missing-id path.
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.currencyTitle;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.positiveText;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root that is not a ConstraintLayout
      // fails here even when every id is present.
      return new DialogCloseLowCurrencyBinding((ConstraintLayout) rootView, cancelText, closeBg,
          closeCommitText, currencyText, currencyTitle, positiveText, view0);
    }
    // getResourceName gives the package-qualified form, such as com.raldador.youzi:id/view0, so the
    // message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
