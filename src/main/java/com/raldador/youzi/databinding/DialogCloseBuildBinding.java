/*
 * Binds the dialog_close_build layout: a ConstraintLayout root with a RecyclerView, several text
 * views and two plain views. inflate creates the view tree and hands its root to bind. bind looks
 * up the nine ids in a fixed order and builds the binding only when all are present; the first
 * absent id ends the lookup with an exception that names it. Every field is final and non-null, so
 * one binding serves the dialog for as long as it holds the root.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class DialogCloseBuildBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View closeBg;

  @NonNull
  public final TextView closeCommitText;

  /**
   * bind only locates closeRecycler and sets no adapter or layout manager, so it shows nothing
   * until the caller sets both.
   */
  @NonNull
  public final RecyclerView closeRecycler;

  @NonNull
  public final TextView closeTypeTitle;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View view0;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogCloseBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull View closeBg, @NonNull TextView closeCommitText,
      @NonNull RecyclerView closeRecycler, @NonNull TextView closeTypeTitle,
      @NonNull TextView currencyText, @NonNull TextView currencyTitle, @NonNull TextView sureText,
      @NonNull View view0) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeBg = closeBg;
    this.closeCommitText = closeCommitText;
    this.closeRecycler = closeRecycler;
    this.closeTypeTitle = closeTypeTitle;
    this.currencyText = currencyText;
    this.currencyTitle = currencyTitle;
    this.sureText = sureText;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the root is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is done by the addView below, so root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_close_build, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both currencyText and sureText absent, the exception names currencyText, because the
    // checks stop at the first null.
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

      id = R.id.closeRecycler;
      // A view with this id that is not a RecyclerView causes a ClassCastException at this
      // assignment, not the missing-id exception.
      RecyclerView closeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (closeRecycler == null) {
        break missingId;
      }

      id = R.id.closeTypeTitle;
      TextView closeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeTitle == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.currencyTitle;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all nine lookups, so a root of another type with
      // every id fails here.
      return new DialogCloseBuildBinding((ConstraintLayout) rootView, cancelText, closeBg,
          closeCommitText, closeRecycler, closeTypeTitle, currencyText, currencyTitle, sureText,
          view0);
    }
    // id still holds the last value set before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
