/*
 * Gives typed references to the views of the item_rec_matrix_left_ranking_ad layout. Both inflate
 * overloads end in bind. bind finds each required child by id, then either builds an instance with
 * every field set or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout. The parent field is that same root object, while parentLayout is a separate
 * descendant found by id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class ItemRecMatrixLeftRankingAdBinding implements ViewBinding {
  /**
   * Same object as the parent field, because bind passes the root, cast to ConstraintLayout, for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView adIcon;

  @NonNull
  public final TextView adName;

  @NonNull
  public final ZoomButton adPlayButton;

  @NonNull
  public final TextView adRankNum;

  @NonNull
  public final FrameLayout foregroundLayout;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Unlike parent, this view is found under the root by its own id, so it is never the object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemRecMatrixLeftRankingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView adIcon, @NonNull TextView adName, @NonNull ZoomButton adPlayButton,
      @NonNull TextView adRankNum, @NonNull FrameLayout foregroundLayout, @NonNull TextView intro,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adName = adName;
    this.adPlayButton = adPlayButton;
    this.adRankNum = adRankNum;
    this.foregroundLayout = foregroundLayout;
    this.intro = intro;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecMatrixLeftRankingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecMatrixLeftRankingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but leaves the
    // add to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_rec_matrix_left_ranking_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecMatrixLeftRankingAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the missing
    // view. For example, if adIcon and adName are found but adPlayButton is not, id holds
    // R.id.adPlayButton when control leaves the block.
    missingId: {
      id = R.id.adIcon;
      RoundImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.adPlayButton;
      ZoomButton adPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (adPlayButton == null) {
        break missingId;
      }

      id = R.id.adRankNum;
      TextView adRankNum = ViewBindings.findChildViewById(rootView, id);
      if (adRankNum == null) {
        break missingId;
      }

      id = R.id.foregroundLayout;
      FrameLayout foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; this throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ItemRecMatrixLeftRankingAdBinding((ConstraintLayout) rootView, adIcon, adName,
          adPlayButton, adRankNum, foregroundLayout, intro, parent, parentLayout);
    }
    // Reached only through a break. getResourceName turns the stored int id into a readable name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
