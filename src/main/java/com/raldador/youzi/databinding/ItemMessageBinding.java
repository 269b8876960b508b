/*
 * Binds the five child views of the item_message layout, whose root is a CardView, to final
 * fields. The inflate overloads create the tree and pass it to bind. bind looks up each id in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Typed as CardView because the layout root is one, and getRoot returns it with that type. No
   * public field aliases it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView isNewMessage;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemMessageBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull ImageView isNewMessage, @NonNull ImageView messageImg, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.isNewMessage = isNewMessage;
    this.messageImg = messageImg;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the lookup that failed, so the message after the block names that
    // view rather than a later one.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.isNewMessage;
      ImageView isNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (isNewMessage == null) {
        break missingId;
      }

      id = R.id.messageImg;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView. Any other root type throws ClassCastException
      // even after every child was found.
      return new ItemMessageBinding((CardView) rootView, contentText, isNewMessage, messageImg,
          timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
