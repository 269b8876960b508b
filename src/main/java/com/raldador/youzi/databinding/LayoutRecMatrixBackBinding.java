/*
 * Binds a layout that shows three app slots, each made of a background image, a class label, a
 * rounded icon, a name label and a play button, fifteen children in all. Either inflate overload
 * inflates the layout and passes its root to bind. Bind looks up all fifteen children by id and
 * passes them to the private constructor. Callers then fill each slot through the public fields.
 * No state is shared beyond the final fields, which are set once per view tree.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutRecMatrixBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from app1Bg through app1PlayButton make up the first slot; app2 and app3 repeat the
   * same five view types in the same order, so code that fills slots by index must map each index
   * to its own set of fields.
   */
  @NonNull
  public final ImageView app1Bg;

  @NonNull
  public final TextView app1Class;

  @NonNull
  public final RoundImageView app1Icon;

  @NonNull
  public final TextView app1Name;

  @NonNull
  public final ZoomButton app1PlayButton;

  @NonNull
  public final ImageView app2Bg;

  @NonNull
  public final TextView app2Class;

  @NonNull
  public final RoundImageView app2Icon;

  @NonNull
  public final TextView app2Name;

  @NonNull
  public final ZoomButton app2PlayButton;

  @NonNull
  public final ImageView app3Bg;

  @NonNull
  public final TextView app3Class;

  @NonNull
  public final RoundImageView app3Icon;

  @NonNull
  public final TextView app3Name;

  @NonNull
  public final ZoomButton app3PlayButton;

  /**
   * Bind passes these arguments by position, and several share a type (three ImageViews, six
   * TextViews, three RoundImageViews, three ZoomButtons), so swapping two same-typed arguments
   * would still compile but bind the wrong views.
   */
  private LayoutRecMatrixBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView app1Bg, @NonNull TextView app1Class, @NonNull RoundImageView app1Icon,
      @NonNull TextView app1Name, @NonNull ZoomButton app1PlayButton, @NonNull ImageView app2Bg,
      @NonNull TextView app2Class, @NonNull RoundImageView app2Icon, @NonNull TextView app2Name,
      @NonNull ZoomButton app2PlayButton, @NonNull ImageView app3Bg, @NonNull TextView app3Class,
      @NonNull RoundImageView app3Icon, @NonNull TextView app3Name,
      @NonNull ZoomButton app3PlayButton) {
    this.rootView = rootView;
    this.app1Bg = app1Bg;
    this.app1Class = app1Class;
    this.app1Icon = app1Icon;
    this.app1Name = app1Name;
    this.app1PlayButton = app1PlayButton;
    this.app2Bg = app2Bg;
    this.app2Class = app2Class;
    this.app2Icon = app2Icon;
    this.app2Name = app2Name;
    this.app2PlayButton = app2PlayButton;
    this.app3Bg = app3Bg;
    this.app3Class = app3Class;
    this.app3Icon = app3Icon;
    this.app3Name = app3Name;
    this.app3PlayButton = app3PlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout to match the cast done there.
    return rootView;
  }

  @NonNull
  public static LayoutRecMatrixBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecMatrixBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root with addView, so bind always receives the
    // layout root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rec_matrix_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecMatrixBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run slot by slot and, within a slot, background, class, icon, name, then button.
    // Example: if only app2Icon is missing, the seven earlier lookups succeed, id holds
    // R.id.app2Icon at the break, and the exception names that id.
    missingId: {
      id = R.id.app1Bg;
      ImageView app1Bg = ViewBindings.findChildViewById(rootView, id);
      if (app1Bg == null) {
        break missingId;
      }

      id = R.id.app1Class;
      TextView app1Class = ViewBindings.findChildViewById(rootView, id);
      if (app1Class == null) {
        break missingId;
      }

      id = R.id.app1Icon;
      RoundImageView app1Icon = ViewBindings.findChildViewById(rootView, id);
      if (app1Icon == null) {
        break missingId;
      }

      id = R.id.app1Name;
      TextView app1Name = ViewBindings.findChildViewById(rootView, id);
      if (app1Name == null) {
        break missingId;
      }

      id = R.id.app1PlayButton;
      ZoomButton app1PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (app1PlayButton == null) {
        break missingId;
      }

      id = R.id.app2Bg;
      ImageView app2Bg = ViewBindings.findChildViewById(rootView, id);
      if (app2Bg == null) {
        break missingId;
      }

      id = R.id.app2Class;
      TextView app2Class = ViewBindings.findChildViewById(rootView, id);
      if (app2Class == null) {
        break missingId;
      }

      id = R.id.app2Icon;
      RoundImageView app2Icon = ViewBindings.findChildViewById(rootView, id);
      if (app2Icon == null) {
        break missingId;
      }

      id = R.id.app2Name;
      TextView app2Name = ViewBindings.findChildViewById(rootView, id);
      if (app2Name == null) {
        break missingId;
      }

      id = R.id.app2PlayButton;
      ZoomButton app2PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (app2PlayButton == null) {
        break missingId;
      }

      id = R.id.app3Bg;
      ImageView app3Bg = ViewBindings.findChildViewById(rootView, id);
      if (app3Bg == null) {
        break missingId;
      }

      id = R.id.app3Class;
      TextView app3Class = ViewBindings.findChildViewById(rootView, id);
      if (app3Class == null) {
        break missingId;
      }

      id = R.id.app3Icon;
      RoundImageView app3Icon = ViewBindings.findChildViewById(rootView, id);
      if (app3Icon == null) {
        break missingId;
      }

      id = R.id.app3Name;
      TextView app3Name = ViewBindings.findChildViewById(rootView, id);
      if (app3Name == null) {
        break missingId;
      }

      id = R.id.app3PlayButton;
      ZoomButton app3PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (app3PlayButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all lookups have passed.
      return new LayoutRecMatrixBackBinding((ConstraintLayout) rootView, app1Bg, app1Class, app1Icon,
          app1Name, app1PlayButton, app2Bg, app2Class, app2Icon, app2Name, app2PlayButton, app3Bg,
          app3Class, app3Icon, app3Name, app3PlayButton);
    }
    // Runs only after a break, with id left at the lookup that returned null, and converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
