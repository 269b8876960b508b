/*
 * Holds typed references to the views of the activity_personal_information layout, so callers
 * reach them without repeating ID lookups. Either inflate method builds the view tree and passes
 * it to bind. bind finds each required child by ID, casts it to its field type and only then calls
 * the private constructor, so every instance has all fields non-null. A layout that lacks any
 * child makes bind throw rather than return a partial object. The fields are final and set once,
 * so a binding always points at the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Declared as LinearLayout, unlike most fl-prefixed fields, which are FrameLayout. bind stores
   * the looked-up view in a LinearLayout local, so changing this element's type in the layout
   * without changing this field makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout flAutograph;

  @NonNull
  public final FrameLayout flAvatarFrame;

  @NonNull
  public final FrameLayout flBirthday;

  /**
   * Also a LinearLayout, so the same type rule applies as for flAutograph.
   */
  @NonNull
  public final LinearLayout flCity;

  @NonNull
  public final FrameLayout flConstellation;

  @NonNull
  public final FrameLayout flHeadPortrait;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final ImageView imageHeadFrame;

  /**
   * Typed as the project's RoundImageView, so the element with this ID must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final RoundImageView imageIcon;

  @NonNull
  public final TextView textAutograph;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textConstellation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field holding a
   * view that was actually found in the tree.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack, @NonNull LinearLayout flAutograph, @NonNull FrameLayout flAvatarFrame,
      @NonNull FrameLayout flBirthday, @NonNull LinearLayout flCity,
      @NonNull FrameLayout flConstellation, @NonNull FrameLayout flHeadPortrait,
      @NonNull FrameLayout flName, @NonNull FrameLayout flSex, @NonNull ImageView imageHeadFrame,
      @NonNull RoundImageView imageIcon, @NonNull TextView textAutograph,
      @NonNull TextView textBirthday, @NonNull TextView textCity,
      @NonNull TextView textConstellation, @NonNull TextView textName, @NonNull TextView textSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.flAutograph = flAutograph;
    this.flAvatarFrame = flAvatarFrame;
    this.flBirthday = flBirthday;
    this.flCity = flCity;
    this.flConstellation = flConstellation;
    this.flHeadPortrait = flHeadPortrait;
    this.flName = flName;
    this.flSex = flSex;
    this.imageHeadFrame = imageHeadFrame;
    this.imageIcon = imageIcon;
    this.textAutograph = textAutograph;
    this.textBirthday = textBirthday;
    this.textCity = textCity;
    this.textConstellation = textConstellation;
    this.textName = textName;
    this.textSex = textSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, so it stays the root of the tree that all the public fields
    // belong to.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are generated for that
    // container. Attaching is left to the addView below, so the flag is honoured in one place. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block leaves id holding the ID that just failed, and the code
    // after the block turns that ID into the message. Reaching the return at the end of the block
    // is the only success path.
    missingId: {
      id = R.id.bt_back;
      // findChildViewById returns null when no descendant has the ID. Because the result is
      // assigned to a typed local, a view of the wrong class throws ClassCastException here
      // instead of breaking out.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.flAutograph;
      LinearLayout flAutograph = ViewBindings.findChildViewById(rootView, id);
      if (flAutograph == null) {
        break missingId;
      }

      id = R.id.flAvatarFrame;
      FrameLayout flAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarFrame == null) {
        break missingId;
      }

      id = R.id.flBirthday;
      FrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flCity;
      LinearLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.flConstellation;
      FrameLayout flConstellation = ViewBindings.findChildViewById(rootView, id);
      if (flConstellation == null) {
        break missingId;
      }

      id = R.id.flHeadPortrait;
      FrameLayout flHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPortrait == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flSex;
      FrameLayout flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.imageHeadFrame;
      ImageView imageHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadFrame == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      RoundImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textAutograph;
      TextView textAutograph = ViewBindings.findChildViewById(rootView, id);
      if (textAutograph == null) {
        break missingId;
      }

      id = R.id.textBirthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textConstellation;
      TextView textConstellation = ViewBindings.findChildViewById(rootView, id);
      if (textConstellation == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      // This is the last lookup. If both bt_back and tv_title are absent, the exception names
      // bt_back, because bt_back is checked first.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all 18 children have been found. A layout with a wrong root
      // type and a missing child therefore reports the missing child, not a ClassCastException.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, btBack, flAutograph,
          flAvatarFrame, flBirthday, flCity, flConstellation, flHeadPortrait, flName, flSex,
          imageHeadFrame, imageIcon, textAutograph, textBirthday, textCity, textConstellation,
          textName, textSex, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID as
    // written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, so a caller that wants to survive
    // a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
