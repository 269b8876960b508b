/*
 * Maps the dialog_receive_icon layout's four ImageViews and one TextView to typed, non-null
 * fields. The inflate methods inflate that layout and pass its root to bind, or callers can pass
 * an existing root to bind. Lookups run in a fixed order; the first missing view triggers an
 * exception that carries its resource name, so a returned binding always has every field set.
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

public final class DialogReceiveIconBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close control is an ImageView here rather than a Button, so callers attach their own click
   * handling.
   */
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconDialogBg;

  @NonNull
  public final ImageView imgYouGet;

  @NonNull
  public final TextView tvIconDes;

  private DialogReceiveIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btClose, @NonNull ImageView imgIcon, @NonNull ImageView imgIconDialogBg,
      @NonNull ImageView imgYouGet, @NonNull TextView tvIconDes) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.imgIcon = imgIcon;
    this.imgIconDialogBg = imgIconDialogBg;
    this.imgYouGet = imgYouGet;
    this.tvIconDes = tvIconDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.dialog_receive_icon, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveIconBinding bind(@NonNull View rootView) {
    int id;
    // Breaks on the first null lookup while id still holds that view's ID; if btClose and imgIcon
    // resolve but imgIconDialogBg does not, id is R.id.imgIconDialogBg.
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconDialogBg;
      ImageView imgIconDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDialogBg == null) {
        break missingId;
      }

      id = R.id.imgYouGet;
      ImageView imgYouGet = ViewBindings.findChildViewById(rootView, id);
      if (imgYouGet == null) {
        break missingId;
      }

      id = R.id.tvIconDes;
      TextView tvIconDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIconDes == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new DialogReceiveIconBinding((ConstraintLayout) rootView, btClose, imgIcon,
          imgIconDialogBg, imgYouGet, tvIconDes);
    }
    // Looks up the package:type/entry name of the failing ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
