/*
 * Binds a section-title layout with a RelativeLayout root holding a more image and a title label.
 * Either inflate overload inflates the layout and passes its root to bind. Bind looks up both
 * children by id and builds the binding through the private constructor; callers set the title and
 * the more action through the public fields.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutTitleOfPlateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMore;

  /**
   * Uses the same R.id.tvTitle constant as the activity title binding, but the lookup runs only
   * under this layout's root.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutTitleOfPlateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleOfPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleOfPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_of_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleOfPlateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if btMore is missing, the break happens before tvTitle is checked, so the exception
    // names R.id.btMore even when both are absent.
    missingId: {
      id = R.id.btMore;
      ImageView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new LayoutTitleOfPlateBinding((RelativeLayout) rootView, btMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
