/*
 * Binds the item_my_intimacy layout to final fields: a ConstraintLayout root with eight TextView
 * views, a StrokeTextView, two Group views and a RoundImageView. Callers either inflate the layout
 * or pass an existing tree to bind. bind looks up twelve child ids in a fixed order and builds the
 * binding only when each one is found. The root is stored twice, as the private root and as
 * bgLayout. A missing child stops the search at that id and raises a NullPointerException naming
 * it.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.StrokeTextView;

public final class ItemMyIntimacyBinding implements ViewBinding {
  /**
   * The same object as bgLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * closeGroup and noGroup are ConstraintLayout Groups, so each changes the visibility of all the
   * views it references together.
   */
  @NonNull
  public final Group closeGroup;

  @NonNull
  public final TextView gotoText;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final Group noGroup;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final StrokeTextView relationshipText;

  @NonNull
  public final TextView relieveText;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemMyIntimacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeText,
      @NonNull ConstraintLayout bgLayout, @NonNull TextView cancelText, @NonNull Group closeGroup,
      @NonNull TextView gotoText, @NonNull RoundImageView imageView, @NonNull TextView nickName,
      @NonNull Group noGroup, @NonNull TextView noticeText, @NonNull TextView placeholderText,
      @NonNull TextView refuseText, @NonNull StrokeTextView relationshipText,
      @NonNull TextView relieveText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.bgLayout = bgLayout;
    this.cancelText = cancelText;
    this.closeGroup = closeGroup;
    this.gotoText = gotoText;
    this.imageView = imageView;
    this.nickName = nickName;
    this.noGroup = noGroup;
    this.noticeText = noticeText;
    this.placeholderText = placeholderText;
    this.refuseText = refuseText;
    this.relationshipText = relationshipText;
    this.relieveText = relieveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIntimacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
    // With twelve lookups, this order decides which view is reported when several are missing.
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // bgLayout is the root itself, taken by cast because findChildViewById searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout bgLayout = (ConstraintLayout) rootView;

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.closeGroup;
      // The lookup is generic. If the view with this id is not a Group, the assignment's cast
      // throws ClassCastException rather than breaking to the missing-id path.
      Group closeGroup = ViewBindings.findChildViewById(rootView, id);
      if (closeGroup == null) {
        break missingId;
      }

      id = R.id.gotoText;
      TextView gotoText = ViewBindings.findChildViewById(rootView, id);
      if (gotoText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.noGroup;
      Group noGroup = ViewBindings.findChildViewById(rootView, id);
      if (noGroup == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.refuseText;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.relationshipText;
      StrokeTextView relationshipText = ViewBindings.findChildViewById(rootView, id);
      if (relationshipText == null) {
        break missingId;
      }

      id = R.id.relieveText;
      TextView relieveText = ViewBindings.findChildViewById(rootView, id);
      if (relieveText == null) {
        break missingId;
      }

      return new ItemMyIntimacyBinding((ConstraintLayout) rootView, agreeText, bgLayout, cancelText,
          closeGroup, gotoText, imageView, nickName, noGroup, noticeText, placeholderText,
          refuseText, relationshipText, relieveText);
    }
    // The message names the resource, e.g. com.raldador.youzi:id/relieveText, rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
