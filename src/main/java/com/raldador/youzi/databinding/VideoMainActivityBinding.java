/*
 * Binds the video_main_activity layout, which exposes one child container besides its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which either finds
 * that container or throws with its resource name.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class VideoMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContentFindInweb;

  private VideoMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContentFindInweb) {
    this.rootView = rootView;
    this.lyContentFindInweb = lyContentFindInweb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw. In every case it is the
    // inflated root, not the parent, that bind receives.
    View root = inflater.inflate(R.layout.video_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainActivityBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block with its id still in `id`.
    int id;
    missingId: {
      // The single lookup covers only the descendants of rootView. If it fails, id still holds
      // R.id.lyContentFind_inweb and the error message names that entry.
      id = R.id.lyContentFind_inweb;
      LinearLayout lyContentFindInweb = ViewBindings.findChildViewById(rootView, id);
      if (lyContentFindInweb == null) {
        break missingId;
      }

      // The root is cast only on success, so a missing child is reported even when the root is not
      // a ConstraintLayout.
      return new VideoMainActivityBinding((ConstraintLayout) rootView, lyContentFindInweb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
