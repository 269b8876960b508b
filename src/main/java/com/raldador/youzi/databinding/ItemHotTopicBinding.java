/*
 * Wraps the item_hot_topic layout, a ConstraintLayout root with three required TextView children,
 * in a typed binding. The inflate overloads create the tree and pass its root to bind, which
 * resolves the children by id in order. topicRoot is not looked up at all; it is the root view
 * itself under a second field name.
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

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView topicContent;

  /**
   * Holds the same object that getRoot returns, so changes made through topicRoot apply to the
   * whole item view.
   */
  @NonNull
  public final ConstraintLayout topicRoot;

  @NonNull
  public final TextView tv1;

  private ItemHotTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameName,
      @NonNull TextView topicContent, @NonNull ConstraintLayout topicRoot,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.topicContent = topicContent;
    this.topicRoot = topicRoot;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the view is attached only when attachToParent is
    // true, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a failed lookup leaves it naming that view. If gameName is
    // found but topicContent is not, the message names topicContent.
    missingId: {
      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.topicContent;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. A non-ConstraintLayout root throws
      // ClassCastException at this cast, before tv1 is searched.
      ConstraintLayout topicRoot = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemHotTopicBinding((ConstraintLayout) rootView, gameName, topicContent, topicRoot,
          tv1);
    }
    // The failing id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
