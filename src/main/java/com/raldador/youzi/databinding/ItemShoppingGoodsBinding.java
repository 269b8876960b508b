/*
 * Gives typed, non-null references to the nine child views of the item_shopping_goods layout,
 * under a ConstraintLayout root. Each inflate overload builds the tree and passes its root to
 * bind. bind looks the children up in declaration order, stops and throws at the first one not
 * found, and otherwise hands all of them to the private constructor. The layout's views must have
 * the types declared here.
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
import com.raldador.youzi.widget.ZoomButton;

public final class ItemShoppingGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCount;

  @NonNull
  public final View accountValueBg;

  /**
   * Typed as the project's ZoomButton, so the view with this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ZoomButton bugButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View view0;

  /**
   * Private, so bind is the only caller. It passes only views it has already found, so no field is
   * ever null.
   */
  private ItemShoppingGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCount, @NonNull View accountValueBg, @NonNull ZoomButton bugButton,
      @NonNull ImageView img, @NonNull ImageView imgCurrency, @NonNull TextView limitText,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull View view0) {
    this.rootView = rootView;
    this.accountCount = accountCount;
    this.accountValueBg = accountValueBg;
    this.bugButton = bugButton;
    this.img = img;
    this.imgCurrency = imgCurrency;
    this.limitText = limitText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the layout params given on the layout file's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. If
    // attachToParent is true, parent.addView then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shopping_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoodsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw. Because id is assigned before each
    // lookup, it still holds the one that failed.
    missingId: {
      id = R.id.accountCount;
      TextView accountCount = ViewBindings.findChildViewById(rootView, id);
      if (accountCount == null) {
        break missingId;
      }

      id = R.id.accountValueBg;
      View accountValueBg = ViewBindings.findChildViewById(rootView, id);
      if (accountValueBg == null) {
        break missingId;
      }

      id = R.id.bugButton;
      ZoomButton bugButton = ViewBindings.findChildViewById(rootView, id);
      if (bugButton == null) {
        break missingId;
      }

      // If img and valueText are both missing, this is the check that breaks, and the message
      // names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast fails if the root is not a
      // ConstraintLayout.
      return new ItemShoppingGoodsBinding((ConstraintLayout) rootView, accountCount, accountValueBg,
          bugButton, img, imgCurrency, limitText, titleText, valueText, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
