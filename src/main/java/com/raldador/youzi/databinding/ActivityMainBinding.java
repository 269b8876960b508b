/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up ten child views in a fixed order and reaches the constructor only when every one was
 * found, so each public field is non-null once an instance exists. Instances hold nothing beyond
 * these final references.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ObservableScrollView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's ConstraintLayout root
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final LinearLayout lyContentFind;

  @NonNull
  public final LinearLayout lyContentMine;

  @NonNull
  public final LinearLayout lyContentRecommend;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the app's ObservableScrollView, so the layout must give this id to that class or a
   * subclass; any other class fails the cast in bind.
   */
  @NonNull
  public final ObservableScrollView scrollViewMine;

  @NonNull
  public final ObservableScrollView scrollViewRecommend;

  /**
   * Private so that bind, which checks each view first, is the only way to build an instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dividerLine,
      @NonNull LinearLayout lyContentFind, @NonNull LinearLayout lyContentMine,
      @NonNull LinearLayout lyContentRecommend, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioGroup radioGroup, @NonNull ObservableScrollView scrollViewMine,
      @NonNull ObservableScrollView scrollViewRecommend) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.lyContentFind = lyContentFind;
    this.lyContentMine = lyContentMine;
    this.lyContentRecommend = lyContentRecommend;
    this.radioButton1 = radioButton1;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.scrollViewMine = scrollViewMine;
    this.scrollViewRecommend = scrollViewRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would then return the
    // parent instead of the layout's own root; the parent still supplies LayoutParams, and the
    // addView below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out, id still holds
    // the id of the missing view.
    int id;
    // Falling through to the return builds the binding, while any break skips to the error path
    // below. Lookups run in declaration order, so only the first absent view is reported: if both
    // lyContentFind and radioGroup are absent, id holds R.id.lyContentFind at the break and that
    // name goes into the message.
    missingId: {
      id = R.id.dividerLine;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type on assignment, so a view with the right id but another class throws
      // ClassCastException here instead of breaking out.
      TextView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.lyContentFind;
      LinearLayout lyContentFind = ViewBindings.findChildViewById(rootView, id);
      if (lyContentFind == null) {
        break missingId;
      }

      id = R.id.lyContentMine;
      LinearLayout lyContentMine = ViewBindings.findChildViewById(rootView, id);
      if (lyContentMine == null) {
        break missingId;
      }

      id = R.id.lyContentRecommend;
      LinearLayout lyContentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lyContentRecommend == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollViewMine;
      ObservableScrollView scrollViewMine = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMine == null) {
        break missingId;
      }

      id = R.id.scrollViewRecommend;
      ObservableScrollView scrollViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRecommend == null) {
        break missingId;
      }

      // rootView is cast only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, dividerLine, lyContentFind,
          lyContentMine, lyContentRecommend, radioButton1, radioButton3, radioButton4, radioGroup,
          scrollViewMine, scrollViewRecommend);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
