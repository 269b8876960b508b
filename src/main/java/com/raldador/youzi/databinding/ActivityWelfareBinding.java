/*
 * Wraps an inflated welfare activity layout and exposes its scroll view as a typed field. Both
 * inflate overloads route through bind, which looks up the required child by id, casts the root to
 * ConstraintLayout and builds the holder. A missing child ends in a NullPointerException that
 * names the resource.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ObservableScrollView;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableScrollView scrollViewWelfare;

  private ActivityWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableScrollView scrollViewWelfare) {
    this.rootView = rootView;
    this.scrollViewWelfare = scrollViewWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and LayoutInflater returns the layout's own root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scrollViewWelfare;
      ObservableScrollView scrollViewWelfare = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWelfare == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout fails
      // with ClassCastException here.
      return new ActivityWelfareBinding((ConstraintLayout) rootView, scrollViewWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
