/*
 * Holds typed references to the five child views of R.layout.layout_count_down, including the
 * app's CountDownTimerButton and CountDownProgressbar widgets and a nested ConstraintLayout.
 * Instances come from inflate, which builds the layout and passes its root to bind, or from
 * calling bind on an existing root. bind either finds every ID or throws an exception naming the
 * first one it cannot find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.CountDownProgressbar;
import com.raldador.youzi.widget.CountDownTimerButton;

public final class LayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimerButton btCountDown;

  @NonNull
  public final View countDownBg;

  /**
   * The view behind R.id.countDownProgress must be a CountDownProgressbar, since bind assigns it
   * to this type.
   */
  @NonNull
  public final CountDownProgressbar countDownProgress;

  /**
   * A ConstraintLayout nested inside the root, found by ID like any other child and distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout progressbarLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private LayoutCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimerButton btCountDown, @NonNull View countDownBg,
      @NonNull CountDownProgressbar countDownProgress,
      @NonNull ConstraintLayout progressbarLayout, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.btCountDown = btCountDown;
    this.countDownBg = countDownBg;
    this.countDownProgress = countDownProgress;
    this.progressbarLayout = progressbarLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain matching LayoutParams. Attachment happens through
    // addView so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.layout_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; because id is assigned before each lookup, the
    // message names the view that was missing.
    missingId: {
      id = R.id.btCountDown;
      CountDownTimerButton btCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btCountDown == null) {
        break missingId;
      }

      id = R.id.countDownBg;
      View countDownBg = ViewBindings.findChildViewById(rootView, id);
      if (countDownBg == null) {
        break missingId;
      }

      id = R.id.countDownProgress;
      CountDownProgressbar countDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgress == null) {
        break missingId;
      }

      id = R.id.progressbarLayout;
      // findChildViewById searches all descendants below the root, so views nested inside
      // progressbarLayout are reachable too.
      ConstraintLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCountDownBinding((ConstraintLayout) rootView, btCountDown, countDownBg,
          countDownProgress, progressbarLayout, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
