/*
 * Wraps one inflated item_post_detail view tree and exposes its child views as typed final fields.
 * inflate creates the tree and hands its root to bind. bind finds each required id below the root
 * in a fixed order and passes them to the private constructor. Unlike the item_post binding, no
 * field repeats the root, and the root is cast to ConstraintLayout only when the constructor is
 * called. Any id missing from the tree makes bind throw instead of returning a partial binding.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;
import com.yc.video.player.VideoPlayer;

public final class ItemPostDetailBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is cast from the argument only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allComment;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ZoomButton followBtn;

  @NonNull
  public final TextView gameInfo;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView officialImg;

  @NonNull
  public final TextView officialTitle;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final Barrier timeHeadBarrier;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private, so the only instances come from bind, after it has checked that every argument was
   * found.
   */
  private ItemPostDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allComment,
      @NonNull Barrier barrier, @NonNull View dividerLine, @NonNull ZoomButton followBtn,
      @NonNull TextView gameInfo, @NonNull RoundImageView headImg, @NonNull ImageView likeImg,
      @NonNull TextView likeNum, @NonNull ImageView moreImg, @NonNull ImageView officialImg,
      @NonNull TextView officialTitle, @NonNull TextView postContent,
      @NonNull RecyclerView recyclerView, @NonNull ImageView replyImg, @NonNull TextView replyNum,
      @NonNull TextView time, @NonNull Barrier timeHeadBarrier, @NonNull ImageView topImg,
      @NonNull TextView userName, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.barrier = barrier;
    this.dividerLine = dividerLine;
    this.followBtn = followBtn;
    this.gameInfo = gameInfo;
    this.headImg = headImg;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.moreImg = moreImg;
    this.officialImg = officialImg;
    this.officialTitle = officialTitle;
    this.postContent = postContent;
    this.recyclerView = recyclerView;
    this.replyImg = replyImg;
    this.replyNum = replyNum;
    this.time = time;
    this.timeHeadBarrier = timeHeadBarrier;
    this.topImg = topImg;
    this.userName = userName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than the parent. The parent,
    // when given, only generates the root's layout params.
    View root = inflater.inflate(R.layout.item_post_detail, parent, false);
    // A true flag needs a non-null parent; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.allComment;
      // findChildViewById is generic and does not check the class, so a view of another class
      // under this id throws ClassCastException at this assignment.
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      // Example of the fixed order: if allComment exists but barrier does not, id is R.id.barrier
      // at the break. The error reports barrier, even if dividerLine or later views are also
      // missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.followBtn;
      ZoomButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gameInfo;
      TextView gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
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

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.officialImg;
      ImageView officialImg = ViewBindings.findChildViewById(rootView, id);
      if (officialImg == null) {
        break missingId;
      }

      id = R.id.officialTitle;
      TextView officialTitle = ViewBindings.findChildViewById(rootView, id);
      if (officialTitle == null) {
        break missingId;
      }

      id = R.id.postContent;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyImg;
      ImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.replyNum;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeHeadBarrier;
      Barrier timeHeadBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeHeadBarrier == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The layout must hold a VideoPlayer, the com.yc.video library class, or a subclass of it
      // under this id.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root of another class fails with
      // ClassCastException only when every child was found.
      return new ItemPostDetailBinding((ConstraintLayout) rootView, allComment, barrier,
          dividerLine, followBtn, gameInfo, headImg, likeImg, likeNum, moreImg, officialImg,
          officialTitle, postContent, recyclerView, replyImg, replyNum, time, timeHeadBarrier,
          topImg, userName, videoPlayer);
    }
    // Only a break reaches this line, with id holding the first id not found. getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
