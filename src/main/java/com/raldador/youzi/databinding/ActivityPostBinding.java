package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

/**
 * Binds R.layout.activity_post: the post editor with its image grid, video preview and topic.
 */
public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btDeleteTopic;

  @NonNull
  public final TextView btDeleteVideo;

  @NonNull
  public final TextView btPlay;

  @NonNull
  public final TextView btPost;

  @NonNull
  public final EditText editPost;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final Group progressBarGroup;

  @NonNull
  public final TextView tvPostGame;

  @NonNull
  public final TextView tvPostTopic;

  @NonNull
  public final Group videoPreviewGroup;

  private ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBack,
      @NonNull TextView btDeleteTopic, @NonNull TextView btDeleteVideo, @NonNull TextView btPlay,
      @NonNull TextView btPost, @NonNull EditText editPost, @NonNull RecyclerView imageRecyclerView,
      @NonNull ImageView ivVideoPreview, @NonNull Group progressBarGroup,
      @NonNull TextView tvPostGame, @NonNull TextView tvPostTopic,
      @NonNull Group videoPreviewGroup) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btDeleteTopic = btDeleteTopic;
    this.btDeleteVideo = btDeleteVideo;
    this.btPlay = btPlay;
    this.btPost = btPost;
    this.editPost = editPost;
    this.imageRecyclerView = imageRecyclerView;
    this.ivVideoPreview = ivVideoPreview;
    this.progressBarGroup = progressBarGroup;
    this.tvPostGame = tvPostGame;
    this.tvPostTopic = tvPostTopic;
    this.videoPreviewGroup = videoPreviewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBack;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btDeleteTopic;
      TextView btDeleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteTopic == null) {
        break missingId;
      }

      id = R.id.btDeleteVideo;
      TextView btDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteVideo == null) {
        break missingId;
      }

      id = R.id.btPlay;
      TextView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.btPost;
      TextView btPost = ViewBindings.findChildViewById(rootView, id);
      if (btPost == null) {
        break missingId;
      }

      id = R.id.editPost;
      EditText editPost = ViewBindings.findChildViewById(rootView, id);
      if (editPost == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      ImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.progressBarGroup;
      Group progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.tvPostGame;
      TextView tvPostGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGame == null) {
        break missingId;
      }

      id = R.id.tvPostTopic;
      TextView tvPostTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTopic == null) {
        break missingId;
      }

      id = R.id.videoPreviewGroup;
      Group videoPreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewGroup == null) {
        break missingId;
      }

      return new ActivityPostBinding((ConstraintLayout) rootView, btBack, btDeleteTopic,
          btDeleteVideo, btPlay, btPost, editPost, imageRecyclerView, ivVideoPreview,
          progressBarGroup, tvPostGame, tvPostTopic, videoPreviewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
