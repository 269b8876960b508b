/*
 * Binds the comment content item layout R.layout.item_comment_content to its ConstraintLayout root
 * and seven typed child views. Both inflate overloads pass the new root to bind, which searches
 * each id in a fixed order and throws a NullPointerException naming the first absent resource;
 * only a full set reaches the private constructor. The ids recyclerView, time and userName are
 * also used by another item layout, but each lookup searches only inside the given root, so a
 * shared id does not pick up a view from another item.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemCommentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private ItemCommentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentText, @NonNull RoundImageView headImg, @NonNull ImageView likeImg,
      @NonNull TextView likeNum, @NonNull RecyclerView recyclerView, @NonNull TextView time,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.headImg = headImg;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.recyclerView = recyclerView;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item, not the parent, is returned; the add below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is stored before each search, so if likeNum and time are both absent the message
    // names likeNum, which is searched first.
    missingId: {
      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all seven views are found; a root of another class throws
      // ClassCastException at the cast.
      return new ItemCommentContentBinding((ConstraintLayout) rootView, commentText, headImg,
          likeImg, likeNum, recyclerView, time, userName);
    }
    // Builds the resource name for the message from the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
