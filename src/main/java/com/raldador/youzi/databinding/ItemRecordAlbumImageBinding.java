/*
 * Gives typed references to the views of the item_record_album_image layout: an image preview, a
 * check box, a bubble index text and a plain view. inflate builds the tree and hands it to bind,
 * and bind looks up all four children in order. bind either returns a full binding or throws
 * naming the first absent id.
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
import com.raldador.youzi.widget.BubbleTextView;

public final class ItemRecordAlbumImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTextView bubbleIndex;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Declared as plain View, so any view type carrying this id meets the lookup.
   */
  @NonNull
  public final View fgBtSel;

  @NonNull
  public final ImageView imagePreview;

  private ItemRecordAlbumImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTextView bubbleIndex, @NonNull CheckBox checkBox, @NonNull View fgBtSel,
      @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.bubbleIndex = bubbleIndex;
    this.checkBox = checkBox;
    this.fgBtSel = fgBtSel;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params; adding happens next, and only when asked.
    View root = inflater.inflate(R.layout.item_record_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAlbumImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a null result leaves id naming the missing view. For
    // example, a layout without checkBox stops with id equal to R.id.checkBox.
    missingId: {
      id = R.id.bubbleIndex;
      BubbleTextView bubbleIndex = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIndex == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fgBtSel;
      View fgBtSel = ViewBindings.findChildViewById(rootView, id);
      if (fgBtSel == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view message.
      return new ItemRecordAlbumImageBinding((ConstraintLayout) rootView, bubbleIndex, checkBox,
          fgBtSel, imagePreview);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
