/*
 * Gives typed access to the child views of the layout_my_last_rank layout, whose root
 * ConstraintLayout is exposed both as the root and as lastRankLayout. The two inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a tree the caller already holds.
 * bind resolves every other view by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so the constructor only ever receives non-null views.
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

public final class LayoutMyLastRankBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the same object is also stored in lastRankLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView lastAdNum;

  /**
   * bind assigns the found view to a RoundImageView variable, so a different view type under
   * R.id.lastHeadImg fails there with ClassCastException.
   */
  @NonNull
  public final RoundImageView lastHeadImg;

  @NonNull
  public final TextView lastPointNum;

  /**
   * Not a looked-up child: bind sets this to the root view itself, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout lastRankLayout;

  @NonNull
  public final TextView lastRankNum;

  @NonNull
  public final TextView lastTimeNum;

  @NonNull
  public final TextView lastUserName;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  private LayoutMyLastRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ad,
      @NonNull TextView adText, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView lastAdNum, @NonNull RoundImageView lastHeadImg,
      @NonNull TextView lastPointNum, @NonNull ConstraintLayout lastRankLayout,
      @NonNull TextView lastRankNum, @NonNull TextView lastTimeNum, @NonNull TextView lastUserName,
      @NonNull TextView point, @NonNull TextView pointText, @NonNull TextView time,
      @NonNull TextView timeText, @NonNull ImageView view1, @NonNull ImageView view2,
      @NonNull ImageView view3) {
    this.rootView = rootView;
    this.ad = ad;
    this.adText = adText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lastAdNum = lastAdNum;
    this.lastHeadImg = lastHeadImg;
    this.lastPointNum = lastPointNum;
    this.lastRankLayout = lastRankLayout;
    this.lastRankNum = lastRankNum;
    this.lastTimeNum = lastTimeNum;
    this.lastUserName = lastUserName;
    this.point = point;
    this.pointText = pointText;
    this.time = time;
    this.timeText = timeText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLastRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLastRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_last_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLastRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves id holding the first missing view,
    // and the code after the block reports exactly that one even if later views are also absent.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lastAdNum;
      TextView lastAdNum = ViewBindings.findChildViewById(rootView, id);
      if (lastAdNum == null) {
        break missingId;
      }

      id = R.id.lastHeadImg;
      RoundImageView lastHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (lastHeadImg == null) {
        break missingId;
      }

      id = R.id.lastPointNum;
      TextView lastPointNum = ViewBindings.findChildViewById(rootView, id);
      if (lastPointNum == null) {
        break missingId;
      }

      // The root itself plays the lastRankLayout role, so no search is made and id keeps
      // R.id.lastPointNum; that is harmless because this step never breaks, though the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lastRankLayout = (ConstraintLayout) rootView;

      id = R.id.lastRankNum;
      TextView lastRankNum = ViewBindings.findChildViewById(rootView, id);
      if (lastRankNum == null) {
        break missingId;
      }

      id = R.id.lastTimeNum;
      TextView lastTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeNum == null) {
        break missingId;
      }

      id = R.id.lastUserName;
      TextView lastUserName = ViewBindings.findChildViewById(rootView, id);
      if (lastUserName == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in
      // lastRankLayout.
      return new LayoutMyLastRankBinding((ConstraintLayout) rootView, ad, adText, img1, img2, img3,
          lastAdNum, lastHeadImg, lastPointNum, lastRankLayout, lastRankNum, lastTimeNum,
          lastUserName, point, pointText, time, timeText, view1, view2, view3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so if R.id.time were missing the message would end with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
