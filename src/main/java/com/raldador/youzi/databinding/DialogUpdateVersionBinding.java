/*
 * Binds the dialog_update_version layout: a ConstraintLayout root with a ZoomButton, close and
 * title images, a check box, a progress bar, two text views, two background views and a
 * ConstraintLayout Group. inflate creates the tree and passes it to bind. bind resolves the ten
 * ids in declaration order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btYes;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View notifyBg;

  @NonNull
  public final CheckBox notifyCheckBox;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references; it
   * sits in the tree with its own id, so bind looks it up like any other view.
   */
  @NonNull
  public final Group notifyGroup;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final ProgressBar progressBarUpdate;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final ImageView updateTitle;

  @NonNull
  public final View updateVersionBg;

  /**
   * Every argument is non-null by the time this runs, because bind is the only caller and checks
   * each one first.
   */
  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomButton btYes,
      @NonNull ImageView closeBtn, @NonNull View notifyBg, @NonNull CheckBox notifyCheckBox,
      @NonNull Group notifyGroup, @NonNull TextView notifyText,
      @NonNull ProgressBar progressBarUpdate, @NonNull TextView updateMessage,
      @NonNull ImageView updateTitle, @NonNull View updateVersionBg) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.closeBtn = closeBtn;
    this.notifyBg = notifyBg;
    this.notifyCheckBox = notifyCheckBox;
    this.notifyGroup = notifyGroup;
    this.notifyText = notifyText;
    this.progressBarUpdate = progressBarUpdate;
    this.updateMessage = updateMessage;
    this.updateTitle = updateTitle;
    this.updateVersionBg = updateVersionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters from parent
    // while still returning the dialog root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the descendants of rootView and breaks on null, which skips the
    // remaining lookups. Only one missing id is ever reported: for example R.id.notifyBg when
    // btYes and closeBtn exist but notifyBg does not.
    missingId: {
      id = R.id.btYes;
      ZoomButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.notifyBg;
      View notifyBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyBg == null) {
        break missingId;
      }

      id = R.id.notifyCheckBox;
      CheckBox notifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckBox == null) {
        break missingId;
      }

      id = R.id.notifyGroup;
      // Found with the same generic call, so a view under notifyGroup that is not a Group throws
      // ClassCastException at this assignment.
      Group notifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (notifyGroup == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.progressBarUpdate;
      ProgressBar progressBarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpdate == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      ImageView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.updateVersionBg;
      View updateVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionBg == null) {
        break missingId;
      }

      // The root cast is the one check outside the missing-id path: a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, btYes, closeBtn, notifyBg,
          notifyCheckBox, notifyGroup, notifyText, progressBarUpdate, updateMessage, updateTitle,
          updateVersionBg);
    }
    // Converts the failing id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
