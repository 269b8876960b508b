/*
 * Binds the dialog_selector_layout tree, a FrameLayout root holding three text views and a
 * ZoomButton, to final fields. inflate creates the tree with the given inflater and passes it to
 * bind. bind looks up each child by id and throws if any is absent, so a returned binding always
 * has all four views.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textMale;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ZoomButton zoomButtonSure;

  private DialogSelectorLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView textFemale,
      @NonNull TextView textMale, @NonNull TextView textTitle,
      @NonNull ZoomButton zoomButtonSure) {
    this.rootView = rootView;
    this.textFemale = textFemale;
    this.textMale = textMale;
    this.textTitle = textTitle;
    this.zoomButtonSure = zoomButtonSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, so the call returns the layout's root
    // FrameLayout; if it attached here, it would return parent and bind would cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_selector_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check breaks out it still holds the id that
    // failed: for example R.id.text_male when text_female exists and text_male does not.
    int id;
    missingId: {
      id = R.id.text_female;
      TextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = R.id.text_male;
      TextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.zoom_button_sure;
      ZoomButton zoomButtonSure = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonSure == null) {
        break missingId;
      }

      // This FrameLayout cast is the only check on the root itself; the child searches above look
      // only below it.
      return new DialogSelectorLayoutBinding((FrameLayout) rootView, textFemale, textMale,
          textTitle, zoomButtonSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
