/*
 * Holds typed references to the views of the feedback_dialog layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind, which finds each required child by id, throws if any is absent, and passes them
 * all to the private constructor. The root doubles as flLayout1, and the other fields are a linear
 * layout, a radio group, five radio buttons and a text view.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Same object as flLayout1, because bind assigns both from the one root view; callers get it
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final RadioButton radioButtonFive;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView textSure;

  private FeedbackDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout1,
      @NonNull LinearLayout llLayout2, @NonNull RadioButton radioButtonFive,
      @NonNull RadioButton radioButtonFour, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonThree, @NonNull RadioButton radioButtonTwo,
      @NonNull RadioGroup radioGroupGender, @NonNull TextView textSure) {
    this.rootView = rootView;
    this.flLayout1 = flLayout1;
    this.llLayout2 = llLayout2;
    this.radioButtonFive = radioButtonFive;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroupGender = radioGroupGender;
    this.textSure = textSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so the parent,
    // when given, only supplies layout params. Passing true with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flLayout1 = (FrameLayout) rootView;

      // Each id is stored before its lookup so that, after a break, the code below the block names
      // the view that failed; if both ll_layout2 and text_sure are absent, the message names
      // ll_layout2 because it is checked first.
      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.radioButton_five;
      RadioButton radioButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFive == null) {
        break missingId;
      }

      id = R.id.radioButton_four;
      RadioButton radioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFour == null) {
        break missingId;
      }

      id = R.id.radioButton_one;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radioButton_three;
      RadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

      id = R.id.radioButton_two;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((FrameLayout) rootView, flLayout1, llLayout2,
          radioButtonFive, radioButtonFour, radioButtonOne, radioButtonThree, radioButtonTwo,
          radioGroupGender, textSure);
    }
    // getResourceName turns the numeric id left by the failed check into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
