/*
 * Wraps the item_interaction layout, a ConstraintLayout holding a RoundImageView and four
 * TextViews, in a binding with one final field per view. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up the five children by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first one that could not be
 * found.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView interactionInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * Four of the parameters are TextViews, so the argument order in bind is the only thing keeping
   * interactionInfo, time, title and userName attached to the right fields.
   */
  private ItemInteractionBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView headImg,
      @NonNull TextView interactionInfo, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.interactionInfo = interactionInfo;
    this.time = time;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // the item root. Manual attachment follows when requested.
    View root = inflater.inflate(R.layout.item_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search, so when a lookup returns null the break leaves id
    // naming that view. For example, if headImg, interactionInfo and time resolve but title does
    // not, the error names title and userName is never looked up.
    missingId: {
      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.interactionInfo;
      TextView interactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (interactionInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemInteractionBinding((ConstraintLayout) rootView, headImg, interactionInfo, time,
          title, userName);
    }
    // getResourceName maps the numeric id to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
