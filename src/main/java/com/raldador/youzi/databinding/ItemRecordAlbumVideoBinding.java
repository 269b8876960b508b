/*
 * Gives typed references to the views of the item_record_album_video layout: a preview image, a
 * play image, a check box and a plain view. bind searches the four children in a fixed order, and
 * both inflate overloads end in bind. A failed search throws with the resource name of the first
 * missing id, so a returned binding never holds a null field.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemRecordAlbumVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Plain View type, so the lookup accepts whatever view holds this id.
   */
  @NonNull
  public final View ivVideoPreviewFg;

  private ItemRecordAlbumVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btPlay, @NonNull CheckBox checkBox, @NonNull ImageView imagePreview,
      @NonNull View ivVideoPreviewFg) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.checkBox = checkBox;
    this.imagePreview = imagePreview;
    this.ivVideoPreviewFg = ivVideoPreviewFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation so the add can be done below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_record_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAlbumVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of searches decides which id is reported when several are absent. If btPlay and
    // imagePreview are both missing, only btPlay is named, because the block exits at the first
    // null.
    missingId: {
      id = R.id.btPlay;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.ivVideoPreviewFg;
      View ivVideoPreviewFg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreviewFg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four views are found.
      return new ItemRecordAlbumVideoBinding((ConstraintLayout) rootView, btPlay, checkBox,
          imagePreview, ivVideoPreviewFg);
    }
    // Only the break path reaches here; id still holds the last id searched, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
