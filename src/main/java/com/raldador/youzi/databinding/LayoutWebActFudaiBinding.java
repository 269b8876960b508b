/*
 * Binds the views of layout_web_act_fudai to typed fields. inflate creates the tree unattached and
 * passes its root to bind, which finds eight children in a fixed order, uses the root itself as
 * fudaiRootLayout, and returns a binding only when all of them are present. Otherwise the first
 * absent id is turned into a resource name and thrown in an exception, so no binding is ever built
 * with a missing field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutWebActFudaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btGameForum;

  @NonNull
  public final TextView btStartCapture;

  @NonNull
  public final TextView btStartRecord;

  @NonNull
  public final View fudaiBg;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fudaiRootLayout;

  /**
   * A Group sets the visibility of its referenced views together; bind only finds it and does not
   * touch its members.
   */
  @NonNull
  public final Group groupHongbao2;

  @NonNull
  public final ImageView hongbao2;

  @NonNull
  public final View hongbao2Bg;

  @NonNull
  public final TextView hongbao2Tv;

  private LayoutWebActFudaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btGameForum, @NonNull TextView btStartCapture,
      @NonNull TextView btStartRecord, @NonNull View fudaiBg,
      @NonNull ConstraintLayout fudaiRootLayout, @NonNull Group groupHongbao2,
      @NonNull ImageView hongbao2, @NonNull View hongbao2Bg, @NonNull TextView hongbao2Tv) {
    this.rootView = rootView;
    this.btGameForum = btGameForum;
    this.btStartCapture = btStartCapture;
    this.btStartRecord = btStartRecord;
    this.fudaiBg = fudaiBg;
    this.fudaiRootLayout = fudaiRootLayout;
    this.groupHongbao2 = groupHongbao2;
    this.hongbao2 = hongbao2;
    this.hongbao2Bg = hongbao2Bg;
    this.hongbao2Tv = hongbao2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActFudaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root whose own layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActFudaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; attaching, when asked for, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_web_act_fudai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActFudaiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id changes before each lookup, so a break reports the first gap in the order of the checks:
    // if fudaiBg and hongbao2Tv are both missing, fudaiBg is named.
    missingId: {
      id = R.id.btGameForum;
      TextView btGameForum = ViewBindings.findChildViewById(rootView, id);
      if (btGameForum == null) {
        break missingId;
      }

      id = R.id.btStartCapture;
      TextView btStartCapture = ViewBindings.findChildViewById(rootView, id);
      if (btStartCapture == null) {
        break missingId;
      }

      id = R.id.btStartRecord;
      TextView btStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btStartRecord == null) {
        break missingId;
      }

      id = R.id.fudaiBg;
      View fudaiBg = ViewBindings.findChildViewById(rootView, id);
      if (fudaiBg == null) {
        break missingId;
      }

      // The root is taken directly, since findChildViewById searches only children. The cast comes
      // after four lookups, so a root of the wrong type fails with ClassCastException only once
      // those four were found.
      ConstraintLayout fudaiRootLayout = (ConstraintLayout) rootView;

      id = R.id.groupHongbao2;
      Group groupHongbao2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHongbao2 == null) {
        break missingId;
      }

      id = R.id.hongbao2;
      ImageView hongbao2 = ViewBindings.findChildViewById(rootView, id);
      if (hongbao2 == null) {
        break missingId;
      }

      // The layout id hongbao2_bg maps to the field hongbao2Bg, and an error message shows the
      // underscore form.
      id = R.id.hongbao2_bg;
      View hongbao2Bg = ViewBindings.findChildViewById(rootView, id);
      if (hongbao2Bg == null) {
        break missingId;
      }

      id = R.id.hongbao2Tv;
      TextView hongbao2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hongbao2Tv == null) {
        break missingId;
      }

      return new LayoutWebActFudaiBinding((ConstraintLayout) rootView, btGameForum, btStartCapture,
          btStartRecord, fudaiBg, fudaiRootLayout, groupHongbao2, hongbao2, hongbao2Bg, hongbao2Tv);
    }
    // Only a break reaches this point; getResourceName resolves the failing id, and it throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
