/*
 * Holds nine required views of the item_follow_and_fans layout under a ConstraintLayout root:
 * three ZoomButtons, three TextViews, an ImageView, a RoundImageView and a Group, with the custom
 * widgets taken from the youzi.widget package. inflate builds the tree and hands it to bind, which
 * resolves the nine IDs in declaration order and either returns a fully populated binding or
 * throws naming the first absent ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton alreadyFollow;

  @NonNull
  public final ImageView alreadyFollowImg;

  @NonNull
  public final TextView alreadyFollowText;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ZoomButton follow;

  @NonNull
  public final ZoomButton followEachOther;

  /**
   * A ConstraintLayout Group is itself a View, so it is found like the others; setting its
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group followGroup;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView userName;

  /**
   * Three ZoomButton parameters sit in different positions, so the argument order in bind is what
   * ties alreadyFollow, follow and followEachOther to the right views.
   */
  private ItemFollowAndFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton alreadyFollow, @NonNull ImageView alreadyFollowImg,
      @NonNull TextView alreadyFollowText, @NonNull TextView fansNum, @NonNull ZoomButton follow,
      @NonNull ZoomButton followEachOther, @NonNull Group followGroup,
      @NonNull RoundImageView headImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.alreadyFollow = alreadyFollow;
    this.alreadyFollowImg = alreadyFollowImg;
    this.alreadyFollowText = alreadyFollowText;
    this.fansNum = fansNum;
    this.follow = follow;
    this.followEachOther = followEachOther;
    this.followGroup = followGroup;
    this.headImg = headImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; whether it is added depends only on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAndFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alreadyFollow;
      ZoomButton alreadyFollow = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFollow == null) {
        break missingId;
      }

      id = R.id.alreadyFollowImg;
      ImageView alreadyFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFollowImg == null) {
        break missingId;
      }

      id = R.id.alreadyFollowText;
      TextView alreadyFollowText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFollowText == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.follow;
      ZoomButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followEachOther;
      ZoomButton followEachOther = ViewBindings.findChildViewById(rootView, id);
      if (followEachOther == null) {
        break missingId;
      }

      id = R.id.followGroup;
      // This lookup succeeds only if the layout declares a Group, or a subclass, at this ID;
      // another view class throws ClassCastException on assignment.
      Group followGroup = ViewBindings.findChildViewById(rootView, id);
      if (followGroup == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All nine lookups passed; the cast then requires the root itself to be a ConstraintLayout.
      return new ItemFollowAndFansBinding((ConstraintLayout) rootView, alreadyFollow,
          alreadyFollowImg, alreadyFollowText, fansNum, follow, followEachOther, followGroup,
          headImg, userName);
    }
    // Resolves the failed ID to its resource name, ending in "id/followGroup" when the Group is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
