/*
 * Binds the activity_my_intimacy layout, a ConstraintLayout holding a back button, a title, a
 * list, a noRecord text and a group of unbind views. The two inflate overloads create the tree and
 * both finish in bind. bind resolves eight children in a fixed order and constructs the binding
 * only when all of them were found. A missing view stops the lookups and raises a
 * NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityMyIntimacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ConstraintLayout Group holds no children of its own; it refers to other views by id so that
   * their visibility can be set together. It still has to be present in the layout to be found
   * here.
   */
  @NonNull
  public final Group unbindGroup;

  @NonNull
  public final ImageView unbindImg;

  @NonNull
  public final TextView unbindText;

  private ActivityMyIntimacyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView btBack, @NonNull TextView noRecord, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle, @NonNull Group unbindGroup, @NonNull ImageView unbindImg,
      @NonNull TextView unbindText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btBack = btBack;
    this.noRecord = noRecord;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.unbindGroup = unbindGroup;
    this.unbindImg = unbindImg;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's ConstraintLayout; the explicit
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntimacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      // The target type is View, so this lookup can fail only when the view is absent, never on
      // its class.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unbindGroup;
      // Found like any other child, so a layout that drops the Group but keeps unbindImg and
      // unbindText still fails at this step.
      Group unbindGroup = ViewBindings.findChildViewById(rootView, id);
      if (unbindGroup == null) {
        break missingId;
      }

      id = R.id.unbindImg;
      ImageView unbindImg = ViewBindings.findChildViewById(rootView, id);
      if (unbindImg == null) {
        break missingId;
      }

      id = R.id.unbindText;
      TextView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass; any other root class
      // throws ClassCastException.
      return new ActivityMyIntimacyBinding((ConstraintLayout) rootView, bgView, btBack, noRecord,
          recyclerview, tvTitle, unbindGroup, unbindImg, unbindText);
    }
    // Reports only the first missing id in lookup order; later views may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
