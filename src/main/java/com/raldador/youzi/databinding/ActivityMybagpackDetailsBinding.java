/*
 * Binds the activity_mybagpack_details layout: a nested title-bar binding, a noContentTip TextView
 * and a RecyclerView under a RelativeLayout root. inflate creates the tree and hands it to bind.
 * bind finds each child in order, wraps the title view in LayoutTitleOfActivityBinding, and either
 * builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityMybagpackDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same title-bar binding type as the message and more-info screens, so a change to that
   * included layout reaches all of them.
   */
  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  @NonNull
  public final TextView noContentTip;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMybagpackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout, @NonNull TextView noContentTip,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.noContentTip = noContentTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybagpackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybagpackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's own view; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mybagpack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybagpackDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      // Created as soon as the title view is known to exist, before the list and tip lookups.
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(
          activityTitleLayout);

      id = R.id.noContentTip;
      TextView noContentTip = ViewBindings.findChildViewById(rootView, id);
      if (noContentTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all three lookups have passed.
      return new ActivityMybagpackDetailsBinding((RelativeLayout) rootView,
          binding_activityTitleLayout, noContentTip, recyclerView);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
