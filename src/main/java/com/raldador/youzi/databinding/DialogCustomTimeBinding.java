/*
 * Gives typed access to the ten child views of the dialog_custom_time layout. The inflate
 * overloads build the view tree and hand its root to bind, which finds each child by id, casts the
 * root to FrameLayout and passes everything to the private constructor, where it is stored in
 * final fields. bind can also be called on a view inflated elsewhere. Nothing is looked up again
 * later, so an instance only matches the tree it was bound to.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogCustomTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose FrameLayout return type spares callers a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textConstellation;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  @NonNull
  public final ZoomButton zoomButtonSure;

  private DialogCustomTimeBinding(@NonNull FrameLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout llBg, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull TextView textConstellation,
      @NonNull LinearLayout timepicker, @NonNull WheelView year,
      @NonNull ZoomButton zoomButtonSure) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llBg = llBg;
    this.min = min;
    this.month = month;
    this.second = second;
    this.textConstellation = textConstellation;
    this.timepicker = timepicker;
    this.year = year;
    this.zoomButtonSure = zoomButtonSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so parent on its
   * own only supplies layout params. Passing attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static DialogCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at the constructor call throws ClassCastException.
   * Lookups run in the order written below, so a layout missing both hour and year reports hour,
   * never year.
   */
  @NonNull
  public static DialogCustomTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.text_constellation;
      TextView textConstellation = ViewBindings.findChildViewById(rootView, id);
      if (textConstellation == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zoom_button_sure;
      ZoomButton zoomButtonSure = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonSure == null) {
        break missingId;
      }

      return new DialogCustomTimeBinding((FrameLayout) rootView, day, hour, llBg, min, month,
          second, textConstellation, timepicker, year, zoomButtonSure);
    }
    // Converts the failing int into its resource name of the form package:id/entry, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
