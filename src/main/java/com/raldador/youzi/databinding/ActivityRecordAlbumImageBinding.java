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
 * Binds R.layout.activity_record_album_image: the grid of game captures and its empty tip.
 */
public final class ActivityRecordAlbumImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final TextView btToGame;

  @NonNull
  public final Group noImageTipGroup;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvNoImageTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecordAlbumImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btBack, @NonNull TextView btDone, @NonNull TextView btToGame,
      @NonNull Group noImageTipGroup, @NonNull RecyclerView recyclerViewImg,
      @NonNull TextView tvNoImageTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btDone = btDone;
    this.btToGame = btToGame;
    this.noImageTipGroup = noImageTipGroup;
    this.recyclerViewImg = recyclerViewImg;
    this.tvNoImageTip = tvNoImageTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAlbumImageBinding bind(@NonNull View rootView) {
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

      id = R.id.noImageTipGroup;
      Group noImageTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (noImageTipGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tvNoImageTip;
      TextView tvNoImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImageTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRecordAlbumImageBinding((ConstraintLayout) rootView, btBack, btDone,
          btToGame, noImageTipGroup, recyclerViewImg, tvNoImageTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
