/*
 * Holds typed references to the views of the layout_lucky_rank layout, with the included info
 * block wrapped in its own LayoutMyLuckyRankBinding. Callers either inflate the layout through an
 * inflate overload or hand an existing view to bind; both paths end in bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutLuckyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutMyLuckyRankBinding.bind on the view found under R.id.infoLayout, so that view
   * is also the nested binding's root.
   */
  @NonNull
  public final LayoutMyLuckyRankBinding infoLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group noRankGroup;

  @NonNull
  public final ImageView noRankImg;

  @NonNull
  public final TextView noRankText;

  @NonNull
  public final RecyclerView rankRecyclerView;

  private LayoutLuckyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMyLuckyRankBinding infoLayout, @NonNull Group noRankGroup,
      @NonNull ImageView noRankImg, @NonNull TextView noRankText,
      @NonNull RecyclerView rankRecyclerView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.noRankGroup = noRankGroup;
    this.noRankImg = noRankImg;
    this.noRankText = noRankText;
    this.rankRecyclerView = rankRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching
    // happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lucky_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view,
    // which the message after the block names.
    missingId: {
      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception before
      // the remaining views here are checked.
      LayoutMyLuckyRankBinding binding_infoLayout = LayoutMyLuckyRankBinding.bind(infoLayout);

      id = R.id.noRankGroup;
      Group noRankGroup = ViewBindings.findChildViewById(rootView, id);
      if (noRankGroup == null) {
        break missingId;
      }

      id = R.id.noRankImg;
      ImageView noRankImg = ViewBindings.findChildViewById(rootView, id);
      if (noRankImg == null) {
        break missingId;
      }

      id = R.id.noRankText;
      TextView noRankText = ViewBindings.findChildViewById(rootView, id);
      if (noRankText == null) {
        break missingId;
      }

      id = R.id.rankRecyclerView;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new LayoutLuckyRankBinding((ConstraintLayout) rootView, binding_infoLayout,
          noRankGroup, noRankImg, noRankText, rankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
