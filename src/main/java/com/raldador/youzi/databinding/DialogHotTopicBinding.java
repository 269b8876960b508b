/*
 * Gives typed access to the dialog_hot_topic layout, whose ConstraintLayout root holds a
 * RecyclerView and a title TextView. inflate delegates to bind, which resolves both children by id
 * before building the binding. This class sets neither an adapter nor text.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class DialogHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final TextView title;

  private DialogHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTopic, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerViewTopic = recyclerViewTopic;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params for
   * the returned view.
   */
  @NonNull
  public static DialogHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Only two lookups guard construction, recyclerViewTopic first and then title, so if both are
    // missing the message names recyclerViewTopic.
    missingId: {
      id = R.id.recyclerViewTopic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, even when
      // both children were found.
      return new DialogHotTopicBinding((ConstraintLayout) rootView, recyclerViewTopic, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
