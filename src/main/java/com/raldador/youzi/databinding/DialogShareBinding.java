/*
 * Collects the fifteen child views of the dialog_share layout (six image views, seven text views
 * and two plain views) into public final fields next to the ConstraintLayout root. bind resolves
 * them in the order the fields are declared and stops at the first id that is absent, reporting
 * its resource name in a NullPointerException. If all are found, it hands every view to the
 * private constructor. inflate creates the tree and then calls bind, so both entry points go
 * through the same checks.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView copyUrlImg;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView qqImg;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final ImageView qzoneImg;

  @NonNull
  public final TextView qzoneText;

  @NonNull
  public final View shareBg;

  /**
   * Typed as plain View like shareBg, so bind accepts any view class under this id, and callers
   * get only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView wechatCircleImg;

  @NonNull
  public final TextView wechatCircleText;

  @NonNull
  public final ImageView wechatImg;

  @NonNull
  public final TextView wechatText;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument against null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView copyText, @NonNull ImageView copyUrlImg, @NonNull ImageView moreImg,
      @NonNull TextView moreText, @NonNull ImageView qqImg, @NonNull TextView qqText,
      @NonNull ImageView qzoneImg, @NonNull TextView qzoneText, @NonNull View shareBg,
      @NonNull View view, @NonNull ImageView wechatCircleImg, @NonNull TextView wechatCircleText,
      @NonNull ImageView wechatImg, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.copyText = copyText;
    this.copyUrlImg = copyUrlImg;
    this.moreImg = moreImg;
    this.moreText = moreText;
    this.qqImg = qqImg;
    this.qqText = qqText;
    this.qzoneImg = qzoneImg;
    this.qzoneText = qzoneText;
    this.shareBg = shareBg;
    this.view = view;
    this.wechatCircleImg = wechatCircleImg;
    this.wechatCircleText = wechatCircleText;
    this.wechatImg = wechatImg;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only as the source of layout parameters, so the inflater returns the
    // dialog's own root; when attaching is requested, addView does it separately and bind still
    // receives that root, not the parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; since id is set before
    // each search, that path reports the first missing view, e.g. R.id.qqImg when cancelText
    // through moreText are present.
    missingId: {
      id = R.id.cancelText;
      // findChildViewById takes its return type from the variable, so a view with this id but a
      // different class fails with ClassCastException instead of reaching the null check.
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.copyUrlImg;
      ImageView copyUrlImg = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlImg == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.qqImg;
      ImageView qqImg = ViewBindings.findChildViewById(rootView, id);
      if (qqImg == null) {
        break missingId;
      }

      id = R.id.qqText;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.qzoneImg;
      ImageView qzoneImg = ViewBindings.findChildViewById(rootView, id);
      if (qzoneImg == null) {
        break missingId;
      }

      id = R.id.qzoneText;
      TextView qzoneText = ViewBindings.findChildViewById(rootView, id);
      if (qzoneText == null) {
        break missingId;
      }

      id = R.id.shareBg;
      View shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wechatCircleImg;
      ImageView wechatCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleImg == null) {
        break missingId;
      }

      id = R.id.wechatCircleText;
      TextView wechatCircleText = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleText == null) {
        break missingId;
      }

      id = R.id.wechatImg;
      ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatImg == null) {
        break missingId;
      }

      id = R.id.wechatText;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, cancelText, copyText, copyUrlImg,
          moreImg, moreText, qqImg, qqText, qzoneImg, qzoneText, shareBg, view, wechatCircleImg,
          wechatCircleText, wechatImg, wechatText);
    }
    // Reached only through a break; the numeric id becomes a package:id/name string so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
