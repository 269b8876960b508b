package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds R.layout.activity_record_album_video: the grid of game captures and its empty tip.
 */
public final class ActivityRecordAlbumVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final TextView btToGame;

  @NonNull
  public final Group noVideoTipGroup;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TextView tvNoVideoTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecordAlbumVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btBack, @NonNull TextView btDone, @NonNull TextView btToGame,
      @NonNull Group noVideoTipGroup, @NonNull RecyclerView recyclerViewVideo,
      @NonNull TextView tvNoVideoTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btDone = btDone;
    this.btToGame = btToGame;
    this.noVideoTipGroup = noVideoTipGroup;
    this.recyclerViewVideo = recyclerViewVideo;
    this.tvNoVideoTip = tvNoVideoTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAlbumVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBack;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btDone;
      TextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btToGame;
      TextView btToGame = ViewBindings.findChildViewById(rootView, id);
      if (btToGame == null) {
        break missingId;
      }

      id = R.id.noVideoTipGroup;
      Group noVideoTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (noVideoTipGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.tvNoVideoTip;
      TextView tvNoVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideoTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRecordAlbumVideoBinding((ConstraintLayout) rootView, btBack, btDone,
          btToGame, noVideoTipGroup, recyclerViewVideo, tvNoVideoTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
