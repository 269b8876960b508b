/*
 * Holds typed references to the views of the dialog_chat_introduce layout, so callers can reach
 * its text views, radio buttons, round image and plain views without doing their own lookups.
 * Callers get an instance from inflate, which builds the layout and then passes the root to bind,
 * or straight from bind on a view they already have. bind resolves sixteen ids in a fixed order.
 * It builds the object only when all of them are found; otherwise it throws, naming the first id
 * that is absent. All fields are final, so a binding stays tied to the one root it was built from.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class DialogChatIntroduceBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which already returns it typed as ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final View introduceBg;

  @NonNull
  public final TextView lookRule;

  @NonNull
  public final TextView messageSet;

  @NonNull
  public final View notifyBg;

  @NonNull
  public final TextView quite;

  /**
   * radioButton1 to radioButton3 are found through their own ids in bind, not read out of
   * radioGroup, so each is a separate required lookup that can fail on its own.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundImageView roomImg;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final View rulerBg;

  @NonNull
  public final TextView rulerText;

  @NonNull
  public final View view0;

  private DialogChatIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull TextView introduce, @NonNull View introduceBg, @NonNull TextView lookRule,
      @NonNull TextView messageSet, @NonNull View notifyBg, @NonNull TextView quite,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull RoundImageView roomImg, @NonNull TextView roomName, @NonNull View rulerBg,
      @NonNull TextView rulerText, @NonNull View view0) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.introduce = introduce;
    this.introduceBg = introduceBg;
    this.lookRule = lookRule;
    this.messageSet = messageSet;
    this.notifyBg = notifyBg;
    this.quite = quite;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.roomImg = roomImg;
    this.roomName = roomName;
    this.rulerBg = rulerBg;
    this.rulerText = rulerText;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams until
    // something later adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies matching LayoutParams, and the separate addView does the attaching, so bind
    // receives the inflated root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.dialog_chat_introduce, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom and stop at the first null. If both roomName and view0 are absent,
    // the exception names roomName only.
    missingId: {
      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.introduce;
      // findChildViewById is generic. A view that has this id but is not a TextView fails with a
      // ClassCastException at this assignment, instead of leaving the block.
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceBg;
      View introduceBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceBg == null) {
        break missingId;
      }

      id = R.id.lookRule;
      TextView lookRule = ViewBindings.findChildViewById(rootView, id);
      if (lookRule == null) {
        break missingId;
      }

      id = R.id.messageSet;
      TextView messageSet = ViewBindings.findChildViewById(rootView, id);
      if (messageSet == null) {
        break missingId;
      }

      id = R.id.notifyBg;
      View notifyBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyBg == null) {
        break missingId;
      }

      id = R.id.quite;
      TextView quite = ViewBindings.findChildViewById(rootView, id);
      if (quite == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.roomImg;
      RoundImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.rulerBg;
      View rulerBg = ViewBindings.findChildViewById(rootView, id);
      if (rulerBg == null) {
        break missingId;
      }

      id = R.id.rulerText;
      TextView rulerText = ViewBindings.findChildViewById(rootView, id);
      if (rulerText == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that has every id but is not
      // a ConstraintLayout therefore gets a ClassCastException here, not the missing-id error.
      return new DialogChatIntroduceBinding((ConstraintLayout) rootView, divideLine, introduce,
          introduceBg, lookRule, messageSet, notifyBg, quite, radioButton1, radioButton2,
          radioButton3, radioGroup, roomImg, roomName, rulerBg, rulerText, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
