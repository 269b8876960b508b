/*
 * Binds the item_mybagpack layout to final fields: a LinearLayout root holding a CardView, two
 * ImageView views and a TextView. inflate builds the tree and calls bind, which finds the four
 * children in order and builds the binding only when all exist. The root is stored both as the
 * private root and as contentLayout. A missing child raises a NullPointerException naming its id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemMybagpackBinding implements ViewBinding {
  /**
   * The same object as contentLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView appContentLayout;

  @NonNull
  public final ImageView awardBackground;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final ImageView awardPic;

  @NonNull
  public final LinearLayout contentLayout;

  private ItemMybagpackBinding(@NonNull LinearLayout rootView,
      @NonNull CardView appContentLayout, @NonNull ImageView awardBackground,
      @NonNull TextView awardName, @NonNull ImageView awardPic,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appContentLayout = appContentLayout;
    this.awardBackground = awardBackground;
    this.awardName = awardName;
    this.awardPic = awardPic;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybagpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybagpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mybagpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybagpackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is left at the failed lookup, so the message names the first missing child. For example,
    // it names award_name when appContentLayout and award_background exist but award_name does
    // not.
    missingId: {
      id = R.id.appContentLayout;
      CardView appContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appContentLayout == null) {
        break missingId;
      }

      id = R.id.award_background;
      ImageView awardBackground = ViewBindings.findChildViewById(rootView, id);
      if (awardBackground == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.award_pic;
      ImageView awardPic = ViewBindings.findChildViewById(rootView, id);
      if (awardPic == null) {
        break missingId;
      }

      // contentLayout is the root itself, obtained by cast because the child search skips the
      // root. The same root is cast again below for the constructor's first argument, and a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemMybagpackBinding((LinearLayout) rootView, appContentLayout, awardBackground,
          awardName, awardPic, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
