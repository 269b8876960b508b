/*
 * Binds the dialog_point_rule layout's thirteen named children to typed, non-null fields: two
 * plain views, a Button, seven TextViews and four ImageViews. Callers obtain an instance from
 * either inflate overload, which inflates the layout and forwards its root to bind, or call bind
 * on a root they inflated themselves. bind resolves the children one after another in a fixed
 * order. It stops at the first one missing and throws an exception that names it, so a binding is
 * only ever returned with every field set. The instance keeps nothing beyond these final
 * references.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class DialogPointRuleBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts it to ConstraintLayout before construction, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the View type is known here, so bgImg1 and bgImg2 expose no subclass methods.
   */
  @NonNull
  public final View bgImg1;

  @NonNull
  public final View bgImg2;

  @NonNull
  public final Button btClose;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView lastAdNum;

  @NonNull
  public final TextView lastPointNum;

  @NonNull
  public final TextView lastTimeNum;

  @NonNull
  public final ImageView pointRule;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, which guarantees that all thirteen view arguments are
   * non-null.
   */
  private DialogPointRuleBinding(@NonNull ConstraintLayout rootView, @NonNull View bgImg1,
      @NonNull View bgImg2, @NonNull Button btClose, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView lastAdNum, @NonNull TextView lastPointNum,
      @NonNull TextView lastTimeNum, @NonNull ImageView pointRule, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.btClose = btClose;
    this.content1 = content1;
    this.content2 = content2;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.lastAdNum = lastAdNum;
    this.lastPointNum = lastPointNum;
    this.lastTimeNum = lastTimeNum;
    this.pointRule = pointRule;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so it returns the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_point_rule, parent, false);
    // A null parent combined with true here fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointRuleBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup so the ID of the view that was not found survives the
    // break.
    int id;
    // The first null lookup exits this block and the remaining lookups are skipped; for instance,
    // if bgImg1 through content2 resolve but img2 does not, id is R.id.img2 and the later eight
    // views are never searched.
    missingId: {
      id = R.id.bgImg1;
      View bgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      View bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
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

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lastAdNum;
      TextView lastAdNum = ViewBindings.findChildViewById(rootView, id);
      if (lastAdNum == null) {
        break missingId;
      }

      id = R.id.lastPointNum;
      TextView lastPointNum = ViewBindings.findChildViewById(rootView, id);
      if (lastPointNum == null) {
        break missingId;
      }

      id = R.id.lastTimeNum;
      TextView lastTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeNum == null) {
        break missingId;
      }

      id = R.id.pointRule;
      ImageView pointRule = ViewBindings.findChildViewById(rootView, id);
      if (pointRule == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Executed only when all thirteen lookups succeeded; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new DialogPointRuleBinding((ConstraintLayout) rootView, bgImg1, bgImg2, btClose,
          content1, content2, img2, img3, img4, lastAdNum, lastPointNum, lastTimeNum, pointRule,
          title);
    }
    // Resolves the missing view's int ID to its package:type/entry name for the exception text,
    // e.g. one ending in id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
