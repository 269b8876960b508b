/*
 * Binds R.layout.layout_left_matrix_game, whose content is inflated straight into a container the
 * caller supplies, so that container serves as the root. The only inflate overload requires that
 * parent, attaches the inflated content to it and binds against it. bind finds the included
 * fudaiRootLayout section and wraps it in LayoutWebActFudaiBinding. It also finds a FrameLayout
 * and a LinearLayout, and throws on the first view missing.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutLeftMatrixGameBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whichever container was passed to inflate or bind, not a
   * view this class creates.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding; views inside the included section are reached through this object's fields.
   */
  @NonNull
  public final LayoutWebActFudaiBinding fudaiRootLayout;

  @NonNull
  public final FrameLayout leftMatrixAdContainer;

  @NonNull
  public final LinearLayout lyContentLeftMatrix;

  private LayoutLeftMatrixGameBinding(@NonNull View rootView,
      @NonNull LayoutWebActFudaiBinding fudaiRootLayout,
      @NonNull FrameLayout leftMatrixAdContainer, @NonNull LinearLayout lyContentLeftMatrix) {
    this.rootView = rootView;
    this.fudaiRootLayout = fudaiRootLayout;
    this.leftMatrixAdContainer = leftMatrixAdContainer;
    this.lyContentLeftMatrix = lyContentLeftMatrix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftMatrixGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check, since @NonNull is not enforced at runtime; the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind(parent) then searches the
    // whole container, including any views it already held.
    inflater.inflate(R.layout.layout_left_matrix_game, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLeftMatrixGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fudaiRootLayout;
      View fudaiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (fudaiRootLayout == null) {
        break missingId;
      }
      // Wraps the included section through that binding's own bind before the remaining lookups
      // run.
      LayoutWebActFudaiBinding binding_fudaiRootLayout = LayoutWebActFudaiBinding.bind(fudaiRootLayout);

      id = R.id.leftMatrixAdContainer;
      FrameLayout leftMatrixAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftMatrixAdContainer == null) {
        break missingId;
      }

      id = R.id.lyContentLeftMatrix;
      LinearLayout lyContentLeftMatrix = ViewBindings.findChildViewById(rootView, id);
      if (lyContentLeftMatrix == null) {
        break missingId;
      }

      // No cast here: rootView is stored as the View it was given, so any container type is
      // accepted.
      return new LayoutLeftMatrixGameBinding(rootView, binding_fudaiRootLayout, leftMatrixAdContainer,
          lyContentLeftMatrix);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
