/*
 * Binds the dialog_city_select layout, whose root is a FrameLayout holding three WheelViews, two
 * LinearLayouts and a ZoomButton. inflate creates the layout and passes its root to bind. bind
 * resolves the six ids in order and throws on the first absent one, so a returned binding has
 * every field set. getRoot returns that same FrameLayout for the binding's whole life.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogCitySelectBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  /**
   * options1, options2 and options3 are three independent lookups. bind links nothing between the
   * wheels, so any link from one wheel's choice to the next has to be set up by the caller.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ZoomButton sure;

  private DialogCitySelectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull ZoomButton sure) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.sure = sure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. The optional addView
    // below does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout id is ll_bg, and bind stores it in the field llBg.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.sure;
      // If a view with the sure id is not a ZoomButton, the generic lookup fails with a
      // ClassCastException at this assignment, not with the missing-id exception.
      ZoomButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six lookups succeed.
      return new DialogCitySelectBinding((FrameLayout) rootView, llBg, options1, options2, options3,
          optionspicker, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull fields true. The message names the
    // first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
