/*
 * Binds R.layout.layout_head_img, a LinearLayout root holding an included title section, a
 * RecyclerView, a TextView and the app's ZoomButton. The included section is found as a plain View
 * and wrapped by LayoutTitleOfActivityBinding.bind, so callers reach its views through the nested
 * binding object. bind resolves the IDs in order and throws, naming the first one missing.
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
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: the included section's views are reached as
   * activityTitleLayout's own fields.
   */
  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  /**
   * The same object as rootView, so this field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectHeadImg;

  @NonNull
  public final ZoomButton sure;

  /**
   * Private; bind is the only caller, so every argument has passed its null check.
   */
  private LayoutHeadImgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout, @NonNull LinearLayout parent,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectHeadImg,
      @NonNull ZoomButton sure) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.selectHeadImg = selectHeadImg;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams, attaching afterwards when requested so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which builds the typed object
      // stored in activityTitleLayout.
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(activityTitleLayout);

      // Filled by casting the root directly rather than by lookup, since findChildViewById does
      // not search the root itself; this field therefore has no missing-ID check.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectHeadImg;
      TextView selectHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (selectHeadImg == null) {
        break missingId;
      }

      id = R.id.sure;
      // The view behind R.id.sure must be the app's ZoomButton for this assignment to succeed.
      ZoomButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the cast used for parent above.
      return new LayoutHeadImgBinding((LinearLayout) rootView, binding_activityTitleLayout, parent,
          recyclerView, selectHeadImg, sure);
    }
    // Turns the failing ID into a resource name, e.g. a missing selectHeadImg yields a message
    // ending in id/selectHeadImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
