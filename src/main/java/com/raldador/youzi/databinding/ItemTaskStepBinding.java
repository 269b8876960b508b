/*
 * Gives typed, non-null references to the sixteen child views of the item_task_step layout, under
 * a ConstraintLayout root, among them a ProgressBar and three ConstraintLayout Group helpers. Each
 * inflate overload builds the tree and passes its root to bind. bind looks every child up in
 * declaration order, stops and throws at the first not found, and otherwise passes all of them to
 * the private constructor. An instance only holds these references; apart from the optional
 * addView in inflate, nothing here changes any view.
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

public final class ItemTaskStepBinding implements ViewBinding {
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
   * A ConstraintLayout Group, so setting its visibility applies to the views it references in the
   * layout. Callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group receiveSuccessGroup;

  @NonNull
  public final TextView taskCurrencyCount;

  @NonNull
  public final View taskCurrencyDialogBg;

  @NonNull
  public final TextView taskNum;

  /**
   * Must be a ProgressBar or a subclass in the layout; another type with this id makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final ProgressBar taskProgress;

  /**
   * Another Group; the ids it references come from the layout, not from this class.
   */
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

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View view0;

  /**
   * Private, so bind is the only way in. It passes only views it has found, which keeps all
   * sixteen fields non-null.
   */
  private ItemTaskStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doubleText,
      @NonNull ImageView imgCurrency, @NonNull View receiveBg, @NonNull View receivePosition,
      @NonNull TextView receiveSuccess, @NonNull Group receiveSuccessGroup,
      @NonNull TextView taskCurrencyCount, @NonNull View taskCurrencyDialogBg,
      @NonNull TextView taskNum, @NonNull ProgressBar taskProgress, @NonNull Group unCompleteGroup,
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

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of the parent. When a
    // parent is given, that root still gets matching layout params.
    View root = inflater.inflate(R.layout.item_task_step, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw. id is reassigned before every lookup, so it names
    // the view that was missing, and the order below decides which one is reported.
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

      // If receiveSuccessGroup and unReceiveGroup are both missing, the first five lookups
      // succeed, the break comes here, and the message names receiveSuccessGroup.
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

      // Reached only after all sixteen lookups succeed; the root must also be a ConstraintLayout,
      // or the cast throws.
      return new ItemTaskStepBinding((ConstraintLayout) rootView, doubleText, imgCurrency,
          receiveBg, receivePosition, receiveSuccess, receiveSuccessGroup, taskCurrencyCount,
          taskCurrencyDialogBg, taskNum, taskProgress, unCompleteGroup, unCompletePosition,
          unReceive, unReceiveGroup, unReceivePosition, view0);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
