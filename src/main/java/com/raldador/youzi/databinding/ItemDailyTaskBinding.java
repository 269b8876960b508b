/*
 * Binds the daily task item layout R.layout.item_daily_task to its ConstraintLayout root and ten
 * typed child views. Ids mix styles: bt_finish and get_currency_count map to btFinish and
 * getCurrencyCount, while the rest keep their spelling. Both inflate overloads end in bind, which
 * searches each id in a fixed order and throws a NullPointerException naming the first absent
 * resource. Only a full set reaches the private constructor.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.CustomProgressBar;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btFinish;

  @NonNull
  public final Group currencyGroup;

  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final TextView getCurrencyCount;

  @NonNull
  public final View getCurrencyDialogBg;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btFinish,
      @NonNull Group currencyGroup, @NonNull CustomProgressBar customProgressBar,
      @NonNull TextView doubleText, @NonNull TextView getCurrencyCount,
      @NonNull View getCurrencyDialogBg, @NonNull ImageView imgCurrency,
      @NonNull TextView taskTitle, @NonNull View view, @NonNull View view0) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.currencyGroup = currencyGroup;
    this.customProgressBar = customProgressBar;
    this.doubleText = doubleText;
    this.getCurrencyCount = getCurrencyCount;
    this.getCurrencyDialogBg = getCurrencyDialogBg;
    this.imgCurrency = imgCurrency;
    this.taskTitle = taskTitle;
    this.view = view;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the item as the returned
    // view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is set before each search, so with both view and view0 absent the message names view,
    // which is searched first.
    missingId: {
      id = R.id.bt_finish;
      ImageView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.currencyGroup;
      Group currencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (currencyGroup == null) {
        break missingId;
      }

      id = R.id.customProgressBar;
      CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.doubleText;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.get_currency_count;
      TextView getCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyCount == null) {
        break missingId;
      }

      id = R.id.getCurrencyDialogBg;
      View getCurrencyDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (getCurrencyDialogBg == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups succeeded; a root of another class throws
      // ClassCastException at this cast.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, btFinish, currencyGroup,
          customProgressBar, doubleText, getCurrencyCount, getCurrencyDialogBg, imgCurrency,
          taskTitle, view, view0);
    }
    // Turns the failed numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
