/*
 * Wraps the flipper_today_lucky_user layout, a constraint layout root holding an image view and
 * two text views, and exposes those views as fields. The inflate overloads defer to bind, which
 * checks each child by id and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class FlipperTodayLuckyUserBinding implements ViewBinding {
  /**
   * Same object as todayLuckyUserBg, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final TextView luckyUserNumber;

  @NonNull
  public final TextView todayLuckyUser;

  @NonNull
  public final ConstraintLayout todayLuckyUserBg;

  private FlipperTodayLuckyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv0,
      @NonNull TextView luckyUserNumber, @NonNull TextView todayLuckyUser,
      @NonNull ConstraintLayout todayLuckyUserBg) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.luckyUserNumber = luckyUserNumber;
    this.todayLuckyUser = todayLuckyUser;
    this.todayLuckyUserBg = todayLuckyUserBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperTodayLuckyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperTodayLuckyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.flipper_today_lucky_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperTodayLuckyUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The three lookups run in field order, so when several views are absent the error names
      // iv0.
      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.luckyUserNumber;
      TextView luckyUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (luckyUserNumber == null) {
        break missingId;
      }

      id = R.id.todayLuckyUser;
      TextView todayLuckyUser = ViewBindings.findChildViewById(rootView, id);
      if (todayLuckyUser == null) {
        break missingId;
      }

      // Unlike the lookups above, this cast comes after every child is found, so a missing child
      // is reported before a root of the wrong type is.
      ConstraintLayout todayLuckyUserBg = (ConstraintLayout) rootView;

      return new FlipperTodayLuckyUserBinding((ConstraintLayout) rootView, iv0, luckyUserNumber,
          todayLuckyUser, todayLuckyUserBg);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
