/*
 * Binds the views of the item_intimacy_head layout to final fields, so callers reach them without
 * repeated findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * A caller that already holds an inflated tree can call bind directly. bind looks up nine child
 * ids in a fixed order and builds the instance only when every lookup succeeds. The root must be a
 * ConstraintLayout and is stored twice, as the private root and as flLayout, and a missing child
 * aborts with a NullPointerException that names it.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemIntimacyHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as flLayout, so changes made through either
   * reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group closeGroup;

  @NonNull
  public final FrameLayout flInvitation;

  @NonNull
  public final ConstraintLayout flLayout;

  @NonNull
  public final RoundImageView imageHead;

  @NonNull
  public final ImageView imageHeadFrame;

  @NonNull
  public final ImageView imageIntimacyBg;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, after every view has been found, which is why every argument can be
   * marked NonNull.
   */
  private ItemIntimacyHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Group closeGroup,
      @NonNull FrameLayout flInvitation, @NonNull ConstraintLayout flLayout,
      @NonNull RoundImageView imageHead, @NonNull ImageView imageHeadFrame,
      @NonNull ImageView imageIntimacyBg, @NonNull StrokeTextView strokeTextView,
      @NonNull LinearLayout textLayout, @NonNull TextView textName, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.closeGroup = closeGroup;
    this.flInvitation = flInvitation;
    this.flLayout = flLayout;
    this.imageHead = imageHead;
    this.imageHeadFrame = imageHeadFrame;
    this.imageIntimacyBg = imageIntimacyBg;
    this.strokeTextView = strokeTextView;
    this.textLayout = textLayout;
    this.textName = textName;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies the root's layout
    // params. The view is then added by hand, and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_intimacy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // code after the block therefore reports the first missing view in lookup order.
    missingId: {
      id = R.id.closeGroup;
      // findChildViewById searches only below the root. If a view has the right id but another
      // type, the assignment's cast throws ClassCastException instead of taking the missing-id
      // path.
      Group closeGroup = ViewBindings.findChildViewById(rootView, id);
      if (closeGroup == null) {
        break missingId;
      }

      id = R.id.fl_invitation;
      FrameLayout flInvitation = ViewBindings.findChildViewById(rootView, id);
      if (flInvitation == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search never matches
      // the root itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout flLayout = (ConstraintLayout) rootView;

      id = R.id.image_head;
      RoundImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_head_frame;
      ImageView imageHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadFrame == null) {
        break missingId;
      }

      id = R.id.image_intimacy_bg;
      ImageView imageIntimacyBg = ViewBindings.findChildViewById(rootView, id);
      if (imageIntimacyBg == null) {
        break missingId;
      }

      id = R.id.stroke_text_view;
      StrokeTextView strokeTextView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ItemIntimacyHeadBinding((ConstraintLayout) rootView, closeGroup, flInvitation,
          flLayout, imageHead, imageHeadFrame, imageIntimacyBg, strokeTextView, textLayout, textName,
          textView3);
    }
    // getResourceName yields the full name, e.g. com.raldador.youzi:id/fl_invitation, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
