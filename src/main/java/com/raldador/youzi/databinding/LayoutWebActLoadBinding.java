/*
 * Gives typed access to the views of the layout_web_act_load layout resource, which has a
 * RelativeLayout root. Both inflate methods end in bind, which looks up each required child by
 * resource id in a fixed order and either builds an instance holding final references to all of
 * them or throws a NullPointerException naming the first missing id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class LayoutWebActLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout loadingUI;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final FrameLayout patchAdContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private LayoutWebActLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView gameName, @NonNull RoundImageView ivLogo,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout loadingUI,
      @NonNull TextView loadingtext, @NonNull FrameLayout patchAdContainer, @NonNull TextView tip,
      @NonNull TextView tip2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.gameName = gameName;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.loadingUI = loadingUI;
    this.loadingtext = loadingtext;
    this.patchAdContainer = patchAdContainer;
    this.tip = tip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params for the root, while attaching is always
    // done by the addView below; attachToParent true with a null parent makes that addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_web_act_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActLoadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id holding the one
    // that was missing.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is used directly here; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout loadingUI = (RelativeLayout) rootView;

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.patchAdContainer;
      FrameLayout patchAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (patchAdContainer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new LayoutWebActLoadBinding((RelativeLayout) rootView, closeBtn, gameName, ivLogo,
          loadingProgress, loadingUI, loadingtext, patchAdContainer, tip, tip2);
    }
    // Converts the failing int id to its resource name, so a missing tip2 produces a message
    // ending in ":id/tip2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
