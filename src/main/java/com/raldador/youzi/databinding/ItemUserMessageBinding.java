/*
 * Binds item_user_message, a FrameLayout root holding an image and a name text. bind exposes the
 * root twice, as the private rootView and as the public flBg field, and looks up imageView and
 * text_name below it. If either child is missing, bind throws with that id's resource name. The
 * inflate overloads inflate unattached, optionally add the root to the parent, and then call bind.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind obtains it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  private ItemUserMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView imageView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.imageView = imageView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    FrameLayout flBg = (FrameLayout) rootView;

    int id;
    // The root cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before missing children are checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout id text_name is exposed as the field textName.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemUserMessageBinding((FrameLayout) rootView, flBg, imageView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
