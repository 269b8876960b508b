/*
 * Turns the activity_fans_list layout into a typed holder of its views. inflate builds the view
 * tree and hands its root to bind, which finds the title include, the RecyclerView and the
 * empty-state TextView by ID and fails with a named error if any is absent. The private
 * constructor then keeps them in final fields. Once a static factory has returned, callers only
 * read the public fields or getRoot.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  @NonNull
  public final RecyclerView fansRecycler;

  @NonNull
  public final TextView noRecord;

  private ActivityFansListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout, @NonNull RecyclerView fansRecycler,
      @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.fansRecycler = fansRecycler;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root. Attaching is
    // always deferred to the explicit addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the next lookup, so the field
      // gives typed access to the include's children rather than a bare View.
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(activityTitleLayout);

      id = R.id.fansRecycler;
      RecyclerView fansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fansRecycler == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      return new ActivityFansListBinding((LinearLayout) rootView, binding_activityTitleLayout,
          fansRecycler, noRecord);
    }
    // Each step writes its ID into id before searching, so after a break id names the first
    // missing view in lookup order. getResourceName renders it as package:type/entry, for example
    // ending in id/noRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
