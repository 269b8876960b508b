/*
 * Binds the box-over dialog layout: a ConstraintLayout root with two image views, a ZoomButton and
 * two notice text views. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind finds the five children in a fixed order and builds the holder, or throws
 * NullPointerException with the resource name of the first child not found.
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

public final class DialogBoxOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BoxCloseImg;

  @NonNull
  public final ImageView boxOverTitle;

  @NonNull
  public final ZoomButton knowButton;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noticeText2;

  private DialogBoxOverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BoxCloseImg,
      @NonNull ImageView boxOverTitle, @NonNull ZoomButton knowButton,
      @NonNull TextView noticeText, @NonNull TextView noticeText2) {
    this.rootView = rootView;
    this.BoxCloseImg = BoxCloseImg;
    this.boxOverTitle = boxOverTitle;
    this.knowButton = knowButton;
    this.noticeText = noticeText;
    this.noticeText2 = noticeText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at inflation in every case; attachToParent only decides whether
    // addView runs afterwards, and a true value with a null parent throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.dialog_box_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxOverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.BoxCloseImg;
      ImageView BoxCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (BoxCloseImg == null) {
        break missingId;
      }

      id = R.id.boxOverTitle;
      ImageView boxOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxOverTitle == null) {
        break missingId;
      }

      id = R.id.knowButton;
      ZoomButton knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // noticeText and noticeText2 are separate ids, each checked on its own; with only
      // noticeText2 absent, the first four lookups pass and the message names noticeText2.
      id = R.id.noticeText2;
      TextView noticeText2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeText2 == null) {
        break missingId;
      }

      // Both image views share the type ImageView, so swapping them in this argument list would
      // still compile but bind each field to the other's view; the order must match the
      // constructor.
      return new DialogBoxOverBinding((ConstraintLayout) rootView, BoxCloseImg, boxOverTitle,
          knowButton, noticeText, noticeText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
