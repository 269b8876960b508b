/*
 * Binds the activity_message_list layout, exposing its RecyclerView and a nested binding for its
 * title bar. The inflate overloads create the view tree and pass it to bind, which checks the
 * children in order. If one is absent, bind throws a NullPointerException naming its resource;
 * otherwise it builds the binding with every field non-null.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final LayoutTitleOfActivityBinding titleLayout;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull LayoutTitleOfActivityBinding titleLayout) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root; attaching, if
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the title, so if both are absent the error names
      // messageRecyclerView.
      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only after titleLayout is known to be non-null.
      LayoutTitleOfActivityBinding binding_titleLayout = LayoutTitleOfActivityBinding.bind(
          titleLayout);

      return new ActivityMessageListBinding((LinearLayout) rootView, messageRecyclerView,
          binding_titleLayout);
    }
    // id still holds whichever lookup broke out, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
