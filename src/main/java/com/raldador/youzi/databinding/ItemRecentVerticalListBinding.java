/*
 * Gives typed references to the views of the item_recent_vertical_list layout: icon inside a
 * frame, label image, name, play button and play time. The root is a RelativeLayout, and the field
 * itemContentLayout is that root itself. Callers get an instance from an inflate overload or from
 * bind on an existing view. bind either returns a binding with all seven views set or throws
 * naming the first missing id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemRecentVerticalListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type; the same object is exposed as
   * itemContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView appIcon;

  @NonNull
  public final FrameLayout appIconLayout;

  @NonNull
  public final ImageView appLabel;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ZoomButton appPlayButton;

  /**
   * The root itself rather than a child, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout itemContentLayout;

  @NonNull
  public final TextView playTime;

  private ItemRecentVerticalListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView appIcon, @NonNull FrameLayout appIconLayout,
      @NonNull ImageView appLabel, @NonNull TextView appName, @NonNull ZoomButton appPlayButton,
      @NonNull RelativeLayout itemContentLayout, @NonNull TextView playTime) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appLabel = appLabel;
    this.appName = appName;
    this.appPlayButton = appPlayButton;
    this.itemContentLayout = itemContentLayout;
    this.playTime = playTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the manual addView below runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVerticalListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched; when a lookup returns null, the break leaves it holding
    // that view's id for the error below.
    missingId: {
      id = R.id.appIcon;
      RoundImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconLayout;
      FrameLayout appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.appLabel;
      ImageView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPlayButton;
      ZoomButton appPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (appPlayButton == null) {
        break missingId;
      }

      // A cast, not a search, so it cannot trigger the missing-id path; a root that is not a
      // RelativeLayout fails here with ClassCastException instead.
      RelativeLayout itemContentLayout = (RelativeLayout) rootView;

      // Searched last. If only playTime is absent, id is R.id.playTime at the break, and the
      // message names it.
      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      return new ItemRecentVerticalListBinding((RelativeLayout) rootView, appIcon, appIconLayout,
          appLabel, appName, appPlayButton, itemContentLayout, playTime);
    }
    // Reached only through a break out of the labeled block; the numeric id is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
