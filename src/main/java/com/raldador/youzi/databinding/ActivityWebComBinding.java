/*
 * Binds the activity_web_com layout: an included title bar, a progress bar and a container for a
 * web view, all inside a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * resolves each child by ID, wraps the title bar include in its own binding, and reuses the root
 * as webRootView before building the instance.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityWebComBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included title layout rather than its view; the view itself is
   * available through that binding's getRoot.
   */
  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  @NonNull
  public final ProgressBar progressBarWebCom;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout webRootView;

  @NonNull
  public final RelativeLayout webViewContainer;

  private ActivityWebComBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout,
      @NonNull ProgressBar progressBarWebCom, @NonNull RelativeLayout webRootView,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.progressBarWebCom = progressBarWebCom;
    this.webRootView = webRootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can return this layout; addView below attaches it
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebComBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup jumps out of the labeled block with id naming the missing view, for example
    // progressBarWebCom when only that view is absent.
    missingId: {
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(activityTitleLayout);

      id = R.id.progressBarWebCom;
      ProgressBar progressBarWebCom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebCom == null) {
        break missingId;
      }

      // Casts the root; a root that is not a RelativeLayout throws ClassCastException here rather
      // than reaching the missing-view message.
      RelativeLayout webRootView = (RelativeLayout) rootView;

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityWebComBinding((RelativeLayout) rootView, binding_activityTitleLayout,
          progressBarWebCom, webRootView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
