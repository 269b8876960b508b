/*
 * Gives typed references to the views of the item_rec_matrix_left_ranking layout: icon, label
 * image, name, play button, rank intro, rank number and a foreground frame. The inflate overloads
 * create the view tree and hand it to bind. bind checks the ids in a fixed order and stops at the
 * first one that is absent, so a layout missing several views reports only the earliest in that
 * order. A built instance holds no nulls, and its fields never change after construction.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemRecMatrixLeftRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; parent points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView appIcon;

  @NonNull
  public final ImageView appLabel;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ZoomButton appPlayButton;

  @NonNull
  public final TextView appRankIntro;

  @NonNull
  public final TextView appRankNum;

  @NonNull
  public final FrameLayout foregroundLayout;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Found by id under the root, so it is a different view from parent and rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemRecMatrixLeftRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView appIcon, @NonNull ImageView appLabel, @NonNull TextView appName,
      @NonNull ZoomButton appPlayButton, @NonNull TextView appRankIntro,
      @NonNull TextView appRankNum, @NonNull FrameLayout foregroundLayout,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLabel = appLabel;
    this.appName = appName;
    this.appPlayButton = appPlayButton;
    this.appRankIntro = appRankIntro;
    this.appRankNum = appRankNum;
    this.foregroundLayout = foregroundLayout;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecMatrixLeftRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach; the caller is left to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecMatrixLeftRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below, so bind
    // always receives the inflated item's own root.
    View root = inflater.inflate(R.layout.item_rec_matrix_left_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecMatrixLeftRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is assigned just
    // before each search, its value at the break is the id that came back null.
    missingId: {
      id = R.id.appIcon;
      RoundImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appLabel;
      ImageView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPlayButton;
      ZoomButton appPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (appPlayButton == null) {
        break missingId;
      }

      id = R.id.appRankIntro;
      TextView appRankIntro = ViewBindings.findChildViewById(rootView, id);
      if (appRankIntro == null) {
        break missingId;
      }

      id = R.id.appRankNum;
      TextView appRankNum = ViewBindings.findChildViewById(rootView, id);
      if (appRankNum == null) {
        break missingId;
      }

      id = R.id.foregroundLayout;
      FrameLayout foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      // No lookup is needed here, so id still holds R.id.foregroundLayout at this point. Had the
      // next lookup failed, id would already hold R.id.parentLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.parentLayout;
      // Checked last. If every other view exists but parentLayout does not, the exception names
      // parentLayout even though the root cast above has already succeeded.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Passes the same root as both rootView and parent, so getRoot() and the parent field are
      // one object.
      return new ItemRecMatrixLeftRankingBinding((ConstraintLayout) rootView, appIcon, appLabel,
          appName, appPlayButton, appRankIntro, appRankNum, foregroundLayout, parent, parentLayout);
    }
    // Only a break reaches this point. The id is turned into its resource name so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
