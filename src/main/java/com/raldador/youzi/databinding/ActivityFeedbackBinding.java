/*
 * Gives typed access to the views of the activity_feedback layout: two EditTexts, a back
 * ImageView, a Button and two TextViews. inflate creates the tree and passes its root to bind.
 * bind resolves each child by ID in a fixed order, stops at the first one it cannot find, and
 * otherwise builds the binding through the private constructor. The instance only holds these
 * references.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eidtPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText userName;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText eidtPhone,
      @NonNull ImageView imageBack, @NonNull Button sure, @NonNull TextView textNumber,
      @NonNull TextView tvTitle, @NonNull EditText userName) {
    this.rootView = rootView;
    this.eidtPhone = eidtPhone;
    this.imageBack = imageBack;
    this.sure = sure;
    this.textNumber = textNumber;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the constructor call
    // and falls through to the error, while the success path leaves by return inside the block.
    missingId: {
      id = R.id.eidtPhone;
      // findChildViewById is generic, so the declared type is an unchecked cast at this
      // assignment. A view with this ID but a different class raises ClassCastException here
      // rather than a null.
      EditText eidtPhone = ViewBindings.findChildViewById(rootView, id);
      if (eidtPhone == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout. Any other root type
      // throws ClassCastException even when all six children were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, eidtPhone, imageBack, sure,
          textNumber, tvTitle, userName);
    }
    // The local missingId does not clash with the label of the same name because Java keeps labels
    // and variables in separate namespaces. The NullPointerException message carries the readable
    // resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
