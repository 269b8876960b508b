/*
 * Gives typed access to the dialog_get_debris layout through four final fields. The inflate
 * overloads delegate to bind, which finds each child under the root. The private constructor is
 * reached only once all four were found, so every public field is non-null for the life of the
 * instance.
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

public final class DialogGetDebrisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDebrisNum;

  @NonNull
  public final View getDebrisDialogBg;

  @NonNull
  public final ImageView imgDebris;

  @NonNull
  public final TextView tvGetDebris;

  /**
   * Private, so instances come only from bind; the non-null promise on the fields rests on bind's
   * checks, not on anything done here.
   */
  private DialogGetDebrisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDebrisNum,
      @NonNull View getDebrisDialogBg, @NonNull ImageView imgDebris,
      @NonNull TextView tvGetDebris) {
    this.rootView = rootView;
    this.addDebrisNum = addDebrisNum;
    this.getDebrisDialogBg = getDebrisDialogBg;
    this.imgDebris = imgDebris;
    this.tvGetDebris = tvGetDebris;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a container,
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static DialogGetDebrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetDebrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_debris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetDebrisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.addDebrisNum;
      TextView addDebrisNum = ViewBindings.findChildViewById(rootView, id);
      if (addDebrisNum == null) {
        break missingId;
      }

      // getDebrisDialogBg is typed as plain View, so a view of any class that carries this id
      // satisfies the lookup.
      id = R.id.getDebrisDialogBg;
      View getDebrisDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (getDebrisDialogBg == null) {
        break missingId;
      }

      id = R.id.imgDebris;
      ImageView imgDebris = ViewBindings.findChildViewById(rootView, id);
      if (imgDebris == null) {
        break missingId;
      }

      id = R.id.tvGetDebris;
      TextView tvGetDebris = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDebris == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a missing child is reported before a
      // wrong root type.
      return new DialogGetDebrisBinding((ConstraintLayout) rootView, addDebrisNum,
          getDebrisDialogBg, imgDebris, tvGetDebris);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
