/*
 * Wraps one inflated item_post_compact view tree and exposes its child views as typed final
 * fields. Either inflate overload creates the tree and passes its root to bind. bind looks up each
 * required id below the root in turn, then builds the binding through the private constructor. A
 * tree lacking any listed id makes bind throw rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemPostCompactBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; constraintLayoutCompact refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView alphaView;

  @NonNull
  public final RoundImageView appVideoThum;

  @NonNull
  public final ImageView btPlay;

  /**
   * Assigned in bind by casting the root, not by an id lookup, so it is never the cause of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCompact;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final ImageView officialImg;

  @NonNull
  public final TextView officialTitle;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemPostCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView alphaView, @NonNull RoundImageView appVideoThum,
      @NonNull ImageView btPlay, @NonNull ConstraintLayout constraintLayoutCompact,
      @NonNull RoundImageView headImg, @NonNull TextView imgCount, @NonNull ImageView officialImg,
      @NonNull TextView officialTitle, @NonNull TextView postContent, @NonNull ImageView replyImg,
      @NonNull TextView replyNum, @NonNull TextView replyTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.appVideoThum = appVideoThum;
    this.btPlay = btPlay;
    this.constraintLayoutCompact = constraintLayoutCompact;
    this.headImg = headImg;
    this.imgCount = imgCount;
    this.officialImg = officialImg;
    this.officialTitle = officialTitle;
    this.postContent = postContent;
    this.replyImg = replyImg;
    this.replyNum = replyNum;
    this.replyTime = replyTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the item root, not the parent, is what gets bound; parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.item_post_compact, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCompactBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.alphaView;
      // The generic lookup assigns without a checked cast, so a wrong view class under this id
      // throws ClassCastException here.
      RoundImageView alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.appVideoThum;
      RoundImageView appVideoThum = ViewBindings.findChildViewById(rootView, id);
      if (appVideoThum == null) {
        break missingId;
      }

      id = R.id.btPlay;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
      // any later lookup runs.
      ConstraintLayout constraintLayoutCompact = (ConstraintLayout) rootView;

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Example: with alphaView, appVideoThum, btPlay and headImg present but imgCount absent, the
      // break leaves id at R.id.imgCount, and only that name is reported.
      id = R.id.imgCount;
      TextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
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

      id = R.id.replyTime;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root again gives rootView and constraintLayoutCompact the same reference.
      return new ItemPostCompactBinding((ConstraintLayout) rootView, alphaView, appVideoThum,
          btPlay, constraintLayoutCompact, headImg, imgCount, officialImg, officialTitle,
          postContent, replyImg, replyNum, replyTime, userName);
    }
    // Only a break reaches here; id is the first unresolved id, which getResourceName expands to
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
