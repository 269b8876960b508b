/*
 * Binds the views of layout_web_act_close_hor to typed fields. inflate builds the tree and hands
 * its root to bind, which resolves the children and either constructs the binding or throws.
 * closeUIHor is not searched for like the others but is the root itself, so getRoot and closeUIHor
 * return the same ConstraintLayout.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.view.GLLayout_RecMatrix_Back_Hor;

public final class LayoutWebActCloseHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GLLayout_RecMatrix_Back_Hor backRecHor;

  @NonNull
  public final ConstraintLayout closeUIHor;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private LayoutWebActCloseHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GLLayout_RecMatrix_Back_Hor backRecHor, @NonNull ConstraintLayout closeUIHor,
      @NonNull ConstraintLayout cons1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.backRecHor = backRecHor;
    this.closeUIHor = closeUIHor;
    this.cons1 = cons1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActCloseHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActCloseHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root and not the parent; addView
    // follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_web_act_close_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActCloseHorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so after any break it names the first absent view in
    // the order backRecHor, cons1, tv1 to tv5.
    missingId: {
      id = R.id.backRecHor;
      GLLayout_RecMatrix_Back_Hor backRecHor = ViewBindings.findChildViewById(rootView, id);
      if (backRecHor == null) {
        break missingId;
      }

      // The root is taken as closeUIHor without a lookup, because findChildViewById searches only
      // children and would never match the root's own id. This cast runs right after the
      // backRecHor check, so a root of the wrong type fails with ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout closeUIHor = (ConstraintLayout) rootView;

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the cast for closeUIHor has succeeded.
      return new LayoutWebActCloseHorBinding((ConstraintLayout) rootView, backRecHor, closeUIHor,
          cons1, tv1, tv2, tv3, tv4, tv5);
    }
    // Reached only through a break. If tv3, tv4 and tv5 are all missing, for example, only tv3 is
    // reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
