/*
 * Binds the activity_more_info layout to a nested title-bar binding and a LinearLayout container.
 * inflate builds the view tree and defers to bind. bind finds both children below the root, wraps
 * the title view in its own binding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  /**
   * Held as a LinearLayout, so the layout must give moreInfoLinearLayout that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout moreInfoLinearLayout;

  private ActivityMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout,
      @NonNull LinearLayout moreInfoLinearLayout) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.moreInfoLinearLayout = moreInfoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so its absence is what gets reported even when moreInfoLinearLayout is also
      // missing.
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(
          activityTitleLayout);

      id = R.id.moreInfoLinearLayout;
      LinearLayout moreInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLinearLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed.
      return new ActivityMoreInfoBinding((LinearLayout) rootView, binding_activityTitleLayout,
          moreInfoLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
