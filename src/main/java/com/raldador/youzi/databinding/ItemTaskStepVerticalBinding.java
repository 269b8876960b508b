/*
 * Wraps the item_task_step_vertical layout so callers reach its sixteen child views through typed
 * final fields instead of repeated id lookups. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when every lookup succeeds, so an
 * instance never holds a null view. If the layout lacks one of those ids, bind throws with that
 * id's resource name instead of returning a partial binding.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTaskStepVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind fills it by casting
   * the view it was given, so it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final View receiveBg;

  @NonNull
  public final View receivePosition;

  @NonNull
  public final TextView receiveSuccess;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references at once, so
   * the success, not-complete and not-received groups can each be toggled without touching their
   * member views one by one.
   */
  @NonNull
  public final Group receiveSuccessGroup;

  @NonNull
  public final TextView taskCurrencyCount;

  @NonNull
  public final View taskCurrencyDialogBg;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final Group unCompleteGroup;

  @NonNull
  public final View unCompletePosition;

  @NonNull
  public final TextView unReceive;

  @NonNull
  public final Group unReceiveGroup;

  @NonNull
  public final View unReceivePosition;

  @NonNull
  public final View view0;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is why all fields can
   * be declared non-null.
   */
  private ItemTaskStepVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doubleText, @NonNull ImageView imgCurrency, @NonNull View receiveBg,
      @NonNull View receivePosition, @NonNull TextView receiveSuccess,
      @NonNull Group receiveSuccessGroup, @NonNull TextView taskCurrencyCount,
      @NonNull View taskCurrencyDialogBg, @NonNull TextView taskNum,
      @NonNull ProgressBar taskProgress, @NonNull Group unCompleteGroup,
      @NonNull View unCompletePosition, @NonNull TextView unReceive, @NonNull Group unReceiveGroup,
      @NonNull View unReceivePosition, @NonNull View view0) {
    this.rootView = rootView;
    this.doubleText = doubleText;
    this.imgCurrency = imgCurrency;
    this.receiveBg = receiveBg;
    this.receivePosition = receivePosition;
    this.receiveSuccess = receiveSuccess;
    this.receiveSuccessGroup = receiveSuccessGroup;
    this.taskCurrencyCount = taskCurrencyCount;
    this.taskCurrencyDialogBg = taskCurrencyDialogBg;
    this.taskNum = taskNum;
    this.taskProgress = taskProgress;
    this.unCompleteGroup = unCompleteGroup;
    this.unCompletePosition = unCompletePosition;
    this.unReceive = unReceive;
    this.unReceiveGroup = unReceiveGroup;
    this.unReceivePosition = unReceivePosition;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container; use the
   * three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static ItemTaskStepVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.item_task_step_vertical, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so a break carries the id that failed;
    // findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.doubleText;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.receiveBg;
      View receiveBg = ViewBindings.findChildViewById(rootView, id);
      if (receiveBg == null) {
        break missingId;
      }

      id = R.id.receivePosition;
      View receivePosition = ViewBindings.findChildViewById(rootView, id);
      if (receivePosition == null) {
        break missingId;
      }

      id = R.id.receiveSuccess;
      TextView receiveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuccess == null) {
        break missingId;
      }

      id = R.id.receiveSuccessGroup;
      Group receiveSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuccessGroup == null) {
        break missingId;
      }

      id = R.id.taskCurrencyCount;
      TextView taskCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrencyCount == null) {
        break missingId;
      }

      id = R.id.taskCurrencyDialogBg;
      View taskCurrencyDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrencyDialogBg == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskProgress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.unCompleteGroup;
      Group unCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (unCompleteGroup == null) {
        break missingId;
      }

      id = R.id.unCompletePosition;
      View unCompletePosition = ViewBindings.findChildViewById(rootView, id);
      if (unCompletePosition == null) {
        break missingId;
      }

      id = R.id.unReceive;
      TextView unReceive = ViewBindings.findChildViewById(rootView, id);
      if (unReceive == null) {
        break missingId;
      }

      id = R.id.unReceiveGroup;
      Group unReceiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (unReceiveGroup == null) {
        break missingId;
      }

      id = R.id.unReceivePosition;
      View unReceivePosition = ViewBindings.findChildViewById(rootView, id);
      if (unReceivePosition == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when all children were found.
      return new ItemTaskStepVerticalBinding((ConstraintLayout) rootView, doubleText, imgCurrency,
          receiveBg, receivePosition, receiveSuccess, receiveSuccessGroup, taskCurrencyCount,
          taskCurrencyDialogBg, taskNum, taskProgress, unCompleteGroup, unCompletePosition,
          unReceive, unReceiveGroup, unReceivePosition, view0);
    }
    // For example, if imgCurrency is absent the break leaves id as R.id.imgCurrency, and the
    // message ends with a name such as com.raldador.youzi:id/imgCurrency; when several ids are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
