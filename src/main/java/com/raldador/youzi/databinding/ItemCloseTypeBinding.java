/*
 * Binds R.layout.item_close_type, whose root is itself a TextView, so bind performs no child
 * lookup and rootView and closeText end up as the same object.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldador.youzi.R;

public final class ItemCloseTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView closeText;

  private ItemCloseTypeBinding(@NonNull TextView rootView, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_close_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseTypeBinding bind(@NonNull View rootView) {
    // An explicit check, since no id lookup here would otherwise fail on a null view; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The lone view doubles as the content view; a root of any other class throws
    // ClassCastException here.
    TextView closeText = (TextView) rootView;

    return new ItemCloseTypeBinding((TextView) rootView, closeText);
  }
}
