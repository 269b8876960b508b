/*
 * Gives typed, non-null references to the views of the item_reply_content layout, whose root must
 * be a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up ten children by id and casts each to its field type. Only when all are found does
 * it call the private constructor, so every instance has all fields set, and if a child is absent
 * bind throws instead of returning.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemReplyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Typed as the project's RoundImageView, so the view with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout moreReplyLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemReplyContentBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull RoundImageView headImg, @NonNull ImageView likeImg, @NonNull TextView likeNum,
      @NonNull LinearLayout moreReplyLayout, @NonNull View placeholderView,
      @NonNull TextView replyNum, @NonNull TextView replyText, @NonNull TextView time,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.headImg = headImg;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.moreReplyLayout = moreReplyLayout;
    this.placeholderView = placeholderView;
    this.replyNum = replyNum;
    this.replyText = replyText;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's
    // layout_width and layout_height from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // is what bind needs. The parent is still passed so that root gets fitting layout params.
    View root = inflater.inflate(R.layout.item_reply_content, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw. id is set before every lookup, so
    // at that point it holds the id that was not found.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // If both likeImg and time are missing, this check breaks first, so the message names
      // likeImg.
      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.moreReplyLayout;
      LinearLayout moreReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.replyNum;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemReplyContentBinding((ConstraintLayout) rootView, dividerLine, headImg, likeImg,
          likeNum, moreReplyLayout, placeholderView, replyNum, replyText, time, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
