/*
 * Binds the dialog_receive_award layout's five named children (a ZoomButton, two TextViews and two
 * ImageViews) to typed, non-null fields. Either inflate overload builds the layout and forwards
 * its root to bind, which can also be called directly on an inflated root. bind resolves the
 * children in a fixed order. It throws on the first one missing and otherwise returns an instance
 * holding only these references and the ConstraintLayout root.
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

public final class DialogReceiveAwardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton openButton;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView openText2;

  @NonNull
  public final ImageView treasureChestImg;

  @NonNull
  public final ImageView winTreasureChestImg;

  /**
   * Only bind calls this, so every field is non-null once constructed.
   */
  private DialogReceiveAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton openButton, @NonNull TextView openText, @NonNull TextView openText2,
      @NonNull ImageView treasureChestImg, @NonNull ImageView winTreasureChestImg) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.openText = openText;
    this.openText2 = openText2;
    this.treasureChestImg = treasureChestImg;
    this.winTreasureChestImg = winTreasureChestImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root even when a parent is
    // supplied; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_receive_award, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAwardBinding bind(@NonNull View rootView) {
    // Always equals the ID currently being searched, so it names the missing view after a break.
    int id;
    // Exits on the first missing view; if openButton and openText resolve but openText2 does not,
    // the two image lookups are skipped and id is R.id.openText2.
    missingId: {
      id = R.id.openButton;
      ZoomButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.openText;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.openText2;
      TextView openText2 = ViewBindings.findChildViewById(rootView, id);
      if (openText2 == null) {
        break missingId;
      }

      id = R.id.treasureChestImg;
      ImageView treasureChestImg = ViewBindings.findChildViewById(rootView, id);
      if (treasureChestImg == null) {
        break missingId;
      }

      id = R.id.winTreasureChestImg;
      ImageView winTreasureChestImg = ViewBindings.findChildViewById(rootView, id);
      if (winTreasureChestImg == null) {
        break missingId;
      }

      // Reached only after all five views were found; a non-ConstraintLayout root throws
      // ClassCastException on this cast.
      return new DialogReceiveAwardBinding((ConstraintLayout) rootView, openButton, openText,
          openText2, treasureChestImg, winTreasureChestImg);
    }
    // The int ID becomes a package:type/entry resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
