/*
 * Wraps one inflated item_post view tree and exposes its child views as typed final fields, so
 * callers reach them without repeated id lookups. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves each required id below the root in a fixed order and gives the
 * results to the private constructor. A tree missing any listed id makes bind throw, so a partly
 * filled binding is never returned, and once built the fields do not change.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;
import com.yc.video.player.VideoPlayer;

/**
 * Implementing ViewBinding lets generic code get the item's top view through getRoot without
 * knowing which layout it came from.
 */
public final class ItemPostBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind also stores this same object in
   * constrainLayoutPost.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView: bind casts the root instead of looking up an id, so this field
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutPost;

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

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group videoImgGroup;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private, so the only instances are the ones bind builds after checking that every view was
   * found.
   */
  private ItemPostBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constrainLayoutPost, @NonNull ZoomButton followBtn,
      @NonNull TextView gameInfo, @NonNull RoundImageView headImg, @NonNull ImageView likeImg,
      @NonNull TextView likeNum, @NonNull ImageView moreImg, @NonNull ImageView officialImg,
      @NonNull TextView officialTitle, @NonNull TextView postContent,
      @NonNull RecyclerView recyclerView, @NonNull ImageView replyImg, @NonNull TextView replyNum,
      @NonNull TextView time, @NonNull Barrier timeHeadBarrier, @NonNull ImageView topImg,
      @NonNull TextView userName, @NonNull Group videoImgGroup, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constrainLayoutPost = constrainLayoutPost;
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
    this.videoImgGroup = videoImgGroup;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return the parent,
    // not the item root. The parent only supplies layout params for the root here, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic and unchecked, so a view of the wrong class under this id
      // fails with ClassCastException at this assignment, not with the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no id is checked. A root of another class
      // fails here with ClassCastException.
      ConstraintLayout constrainLayoutPost = (ConstraintLayout) rootView;

      id = R.id.followBtn;
      ZoomButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // Example of the fixed order: if barrier and followBtn are found but gameInfo is not, id
      // still holds R.id.gameInfo at the break. The error names gameInfo even when later views are
      // also absent.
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

      id = R.id.videoImgGroup;
      Group videoImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoImgGroup == null) {
        break missingId;
      }

      // VideoPlayer is a type from the com.yc.video library, so the layout must declare that
      // class, or a subclass, under this id.
      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and constrainLayoutPost end up
      // referring to the same object.
      return new ItemPostBinding((ConstraintLayout) rootView, barrier, constrainLayoutPost,
          followBtn, gameInfo, headImg, likeImg, likeNum, moreImg, officialImg, officialTitle,
          postContent, recyclerView, replyImg, replyNum, time, timeHeadBarrier, topImg, userName,
          videoImgGroup, videoPlayer);
    }
    // Reached only through a break. id then holds the first id that was not found, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
