/*
 * Binds the comment item layout R.layout.item_comment to its ConstraintLayout root and ten typed
 * child views. The layout uses snake_case ids that map to camelCase fields, for example
 * R.id.tv_comment_date to tvCommentDate, so renaming an id changes both the lookup in bind and the
 * field name. Both inflate overloads end in bind, which checks the ids in a fixed order and throws
 * a NullPointerException naming the first absent resource. Only a full set reaches the private
 * constructor.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHeadWidget;

  @NonNull
  public final ImageView imageLevelTag;

  @NonNull
  public final ImageFilterView ivUserPortrait;

  @NonNull
  public final RecyclerView rvReplyComment;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvExpandReply;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHeadWidget, @NonNull ImageView imageLevelTag,
      @NonNull ImageFilterView ivUserPortrait, @NonNull RecyclerView rvReplyComment,
      @NonNull TextView textAuthor, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvExpandReply, @NonNull TextView tvLike,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageHeadWidget = imageHeadWidget;
    this.imageLevelTag = imageLevelTag;
    this.ivUserPortrait = ivUserPortrait;
    this.rvReplyComment = rvReplyComment;
    this.textAuthor = textAuthor;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvExpandReply = tvExpandReply;
    this.tvLike = tvLike;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the item as the
    // returned view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is stored before each search, so if both tv_like and tv_user_name are missing the
    // message names tv_like, which comes first.
    missingId: {
      id = R.id.image_head_widget;
      ImageView imageHeadWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadWidget == null) {
        break missingId;
      }

      id = R.id.image_level_tag;
      ImageView imageLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (imageLevelTag == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ImageFilterView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.rv_reply_comment;
      RecyclerView rvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyComment == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_expand_reply;
      TextView tvExpandReply = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandReply == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemCommentBinding((ConstraintLayout) rootView, imageHeadWidget, imageLevelTag,
          ivUserPortrait, rvReplyComment, textAuthor, tvCommentContent, tvCommentDate,
          tvExpandReply, tvLike, tvUserName);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
