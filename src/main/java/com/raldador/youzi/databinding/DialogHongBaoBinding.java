/*
 * Gives typed access to the seven child views of the dialog_hong_bao layout, among them the
 * ZoomButton and RoundImageView widgets and the FrameLayout adContainerHonBaoDialog. The inflate
 * overloads delegate to bind, which resolves each child in field order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The fields are final and set once, so
 * if a child is later removed or replaced, its field still points at the old view.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogHongBaoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerHonBaoDialog;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView fromUser;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final ZoomButton openBt;

  @NonNull
  public final RoundImageView userHeadImg;

  private DialogHongBaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerHonBaoDialog, @NonNull View bgView,
      @NonNull ImageView closeBtn, @NonNull TextView fromUser, @NonNull ImageView hongbao,
      @NonNull ZoomButton openBt, @NonNull RoundImageView userHeadImg) {
    this.rootView = rootView;
    this.adContainerHonBaoDialog = adContainerHonBaoDialog;
    this.bgView = bgView;
    this.closeBtn = closeBtn;
    this.fromUser = fromUser;
    this.hongbao = hongbao;
    this.openBt = openBt;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHongBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent even when attachToParent is false, because parent is still
   * passed to inflate. Only the addView step depends on the flag.
   */
  @NonNull
  public static DialogHongBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hong_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHongBaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.adContainerHonBaoDialog;
      FrameLayout adContainerHonBaoDialog = ViewBindings.findChildViewById(rootView, id);
      if (adContainerHonBaoDialog == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fromUser;
      TextView fromUser = ViewBindings.findChildViewById(rootView, id);
      if (fromUser == null) {
        break missingId;
      }

      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.openBt;
      // The lookup is generic, so its result is cast to the declared ZoomButton type. A view of
      // another class with this id makes the assignment throw ClassCastException instead of the
      // missing-view exception.
      ZoomButton openBt = ViewBindings.findChildViewById(rootView, id);
      if (openBt == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      return new DialogHongBaoBinding((ConstraintLayout) rootView, adContainerHonBaoDialog, bgView,
          closeBtn, fromUser, hongbao, openBt, userHeadImg);
    }
    // For a layout lacking both closeBtn and openBt, id was last set to R.id.closeBtn before the
    // break, so closeBtn is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
