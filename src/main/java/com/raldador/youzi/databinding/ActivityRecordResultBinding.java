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

/**
 * Binds R.layout.activity_record_result: the capture preview and its publish button.
 */
public final class ActivityRecordResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btPlay;

  @NonNull
  public final TextView btToUpload;

  @NonNull
  public final ImageView ivPreviewFg;

  @NonNull
  public final Group progressBarGroup;

  @NonNull
  public final ImageView recordResultImage;

  @NonNull
  public final TextView recordResultText;

  @NonNull
  public final TextView recordTip;

  private ActivityRecordResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBack,
      @NonNull TextView btPlay, @NonNull TextView btToUpload, @NonNull ImageView ivPreviewFg,
      @NonNull Group progressBarGroup, @NonNull ImageView recordResultImage,
      @NonNull TextView recordResultText, @NonNull TextView recordTip) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btPlay = btPlay;
    this.btToUpload = btToUpload;
    this.ivPreviewFg = ivPreviewFg;
    this.progressBarGroup = progressBarGroup;
    this.recordResultImage = recordResultImage;
    this.recordResultText = recordResultText;
    this.recordTip = recordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBack;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btPlay;
      TextView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.btToUpload;
      TextView btToUpload = ViewBindings.findChildViewById(rootView, id);
      if (btToUpload == null) {
        break missingId;
      }

      id = R.id.ivPreviewFg;
      ImageView ivPreviewFg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFg == null) {
        break missingId;
      }

      id = R.id.progressBarGroup;
      Group progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.recordResultImage;
      ImageView recordResultImage = ViewBindings.findChildViewById(rootView, id);
      if (recordResultImage == null) {
        break missingId;
      }

      id = R.id.recordResultText;
      TextView recordResultText = ViewBindings.findChildViewById(rootView, id);
      if (recordResultText == null) {
        break missingId;
      }

      id = R.id.recordTip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      return new ActivityRecordResultBinding((ConstraintLayout) rootView, btBack, btPlay,
          btToUpload, ivPreviewFg, progressBarGroup, recordResultImage, recordResultText,
          recordTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
