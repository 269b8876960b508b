/*
 * Holds the three required children of the item_debris_bottom_gift layout: a plain background
 * View, a RoundImageView and a BubbleTextView. inflate produces the view tree and passes it to
 * bind, and bind can also be called directly on an already inflated root.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.BubbleTextView;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemDebrisBottomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View giftBg;

  @NonNull
  public final RoundImageView giftImg;

  @NonNull
  public final BubbleTextView giftNum;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so all fields are
   * non-null.
   */
  private ItemDebrisBottomGiftBinding(@NonNull ConstraintLayout rootView, @NonNull View giftBg,
      @NonNull RoundImageView giftImg, @NonNull BubbleTextView giftNum) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.giftImg = giftImg;
    this.giftNum = giftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebrisBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params until it is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebrisBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debris_bottom_gift, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebrisBottomGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // giftBg is typed as plain View, so any view class at this ID satisfies the lookup; the two
      // typed lookups below throw ClassCastException on assignment if the class differs.
      id = R.id.giftBg;
      View giftBg = ViewBindings.findChildViewById(rootView, id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.giftImg;
      RoundImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.giftNum;
      BubbleTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      return new ItemDebrisBottomGiftBinding((ConstraintLayout) rootView, giftBg, giftImg, giftNum);
    }
    // On failure id holds the last ID tried, which is the missing one; getResourceName turns it
    // into a "package:id/giftNum"-style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
