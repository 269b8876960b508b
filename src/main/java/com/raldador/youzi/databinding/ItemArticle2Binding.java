/*
 * Binds the item_article2 layout, whose root is a CardView, to fifteen typed child fields: seven
 * image views, three text views, two frame layouts, two linear layouts and one constraint layout.
 * The inflate overloads create the view tree and hand the root to bind, which resolves every child
 * by id in field order and throws a NullPointerException naming the first absent one. Only bind
 * calls the private constructor, so each field of a returned binding refers to a found view.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemArticle2Binding implements ViewBinding {
  /**
   * The CardView root; getRoot returns it typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clLikeNum;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView imageHeadWidget;

  @NonNull
  public final ImageView imageLeftTopLab;

  @NonNull
  public final ImageView ivCover;

  /**
   * Bound to id iv_cover_10; it and ivCover are separate views with separate ids.
   */
  @NonNull
  public final ImageView ivCover10;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final LinearLayout llBottomInfor;

  @NonNull
  public final LinearLayout llInvitationView;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would still compile.
   */
  private ItemArticle2Binding(@NonNull CardView rootView, @NonNull ConstraintLayout clLikeNum,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull ImageView imageHeadWidget, @NonNull ImageView imageLeftTopLab,
      @NonNull ImageView ivCover, @NonNull ImageView ivCover10, @NonNull ImageView ivLike,
      @NonNull ImageView ivTag, @NonNull ImageView ivUserCover, @NonNull LinearLayout llBottomInfor,
      @NonNull LinearLayout llInvitationView, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLikeNum = clLikeNum;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.imageHeadWidget = imageHeadWidget;
    this.imageLeftTopLab = imageLeftTopLab;
    this.ivCover = ivCover;
    this.ivCover10 = ivCover10;
    this.ivLike = ivLike;
    this.ivTag = ivTag;
    this.ivUserCover = ivUserCover;
    this.llBottomInfor = llBottomInfor;
    this.llInvitationView = llInvitationView;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment follows below, and true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_article2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss, so with cl_like_num found but
      // frame_one and tv_title absent, the exception names frame_one and the later lookups never
      // run.
      id = R.id.cl_like_num;
      ConstraintLayout clLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (clLikeNum == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.image_head_widget;
      ImageView imageHeadWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadWidget == null) {
        break missingId;
      }

      id = R.id.image_left_top_lab;
      ImageView imageLeftTopLab = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftTopLab == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Each lookup casts to the declared type, so a view under this id of a different class
      // throws ClassCastException instead of breaking out.
      id = R.id.iv_cover_10;
      ImageView ivCover10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover10 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom_infor;
      LinearLayout llBottomInfor = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfor == null) {
        break missingId;
      }

      id = R.id.ll_invitation_view;
      LinearLayout llInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationView == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null; the root cast to CardView can still
      // fail if the layout root changes type.
      return new ItemArticle2Binding((CardView) rootView, clLikeNum, frameOne, frameTwo,
          imageHeadWidget, imageLeftTopLab, ivCover, ivCover10, ivLike, ivTag, ivUserCover,
          llBottomInfor, llInvitationView, tvLikeNum, tvName, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
