/*
 * Wraps the item_hongbao_room layout in a binding with nine required child views: three
 * ImageViews, five TextViews and a RoundImageView, all under a ConstraintLayout root. Both inflate
 * overloads build the tree and hand it to bind. bind looks up the children in a fixed order and
 * constructs the binding only if all nine exist. Otherwise it throws with the resource name of the
 * first one missing. Callers read the views through the final public fields and reach the root
 * through getRoot.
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
import com.raldador.youzi.widget.RoundImageView;

public final class ItemHongbaoRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hongBaoBg;

  @NonNull
  public final ImageView hongBaoClose;

  @NonNull
  public final ImageView hongBaoOpen;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipDone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type (six
   * TextViews, three ImageViews), so swapping two would still compile but would wire fields to the
   * wrong views.
   */
  private ItemHongbaoRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hongBaoBg,
      @NonNull ImageView hongBaoClose, @NonNull ImageView hongBaoOpen, @NonNull TextView time,
      @NonNull TextView tipDone, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull RoundImageView userHeadImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.hongBaoBg = hongBaoBg;
    this.hongBaoClose = hongBaoClose;
    this.hongBaoOpen = hongBaoOpen;
    this.time = time;
    this.tipDone = tipDone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHongbaoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHongbaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached, so the result is always the item
    // root that bind expects. It is added to parent only on request.
    View root = inflater.inflate(R.layout.item_hongbao_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHongbaoRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing view's id. For
    // example, if the first four views resolve and tipDone does not, id is R.id.tipDone and tv1,
    // tv2, userHeadImg and userName are never searched.
    missingId: {
      // The resource id is written hongBao_bg while the field is hongBaoBg. Renaming the id in the
      // layout requires changing this reference, not the field name.
      id = R.id.hongBao_bg;
      ImageView hongBaoBg = ViewBindings.findChildViewById(rootView, id);
      if (hongBaoBg == null) {
        break missingId;
      }

      id = R.id.hongBaoClose;
      ImageView hongBaoClose = ViewBindings.findChildViewById(rootView, id);
      if (hongBaoClose == null) {
        break missingId;
      }

      id = R.id.hongBaoOpen;
      ImageView hongBaoOpen = ViewBindings.findChildViewById(rootView, id);
      if (hongBaoOpen == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipDone;
      TextView tipDone = ViewBindings.findChildViewById(rootView, id);
      if (tipDone == null) {
        break missingId;
      }

      // tv1 and tv2 are distinct ids here, and each lookup only searches this root, so they cannot
      // collide with the tv1 id used by other item layouts.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout. A different root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new ItemHongbaoRoomBinding((ConstraintLayout) rootView, hongBaoBg, hongBaoClose,
          hongBaoOpen, time, tipDone, tv1, tv2, userHeadImg, userName);
    }
    // The numeric id is turned into its resource name so the exception message says which of the
    // nine views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
