/*
 * Binds the popularize dialog layout: a RelativeLayout root plus two required image views. bind
 * looks each child up in a fixed order and builds the holder only when both exist. Otherwise the
 * id being sought when the lookup failed is turned into its resource name for the exception.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class DialogActPopularizeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actImg;

  @NonNull
  public final ImageView close;

  private DialogActPopularizeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actImg, @NonNull ImageView close) {
    this.rootView = rootView;
    this.actImg = actImg;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActPopularizeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActPopularizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is passed so the root gets layout params from it, even though
    // attaching waits until after inflation.
    View root = inflater.inflate(R.layout.dialog_act_popularize_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActPopularizeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actImg;
      ImageView actImg = ViewBindings.findChildViewById(rootView, id);
      if (actImg == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it holds exactly the view that
      // failed; if actImg is found but close is not, the message names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogActPopularizeMainBinding((RelativeLayout) rootView, actImg, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
