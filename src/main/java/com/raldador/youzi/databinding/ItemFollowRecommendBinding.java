/*
 * Wraps the item_follow_recommend layout so callers reach its five required child views (two
 * ZoomButtons, two TextViews and a RoundImageView) as typed final fields, without calling
 * findViewById themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only when
 * every child was found. An instance stays tied to the single inflated root it was built from.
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
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

/**
 * Every field is set once in the constructor and none can be null, because bind throws before
 * construction if any view is absent.
 */
public final class ItemFollowRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton alreadyFollow;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ZoomButton follow;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView userName;

  private ItemFollowRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomButton alreadyFollow, @NonNull TextView fansNum, @NonNull ZoomButton follow,
      @NonNull RoundImageView headImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.alreadyFollow = alreadyFollow;
    this.fansNum = fansNum;
    this.follow = follow;
    this.headImg = headImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent's type without adding the view. Attaching by hand afterwards means bind
    // always receives the item root itself, not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a lookup returns null the break leaves id
    // naming exactly that view. Because lookups run in this order, if both fansNum and headImg
    // were absent the error would name fansNum.
    missingId: {
      id = R.id.alreadyFollow;
      ZoomButton alreadyFollow = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFollow == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.follow;
      ZoomButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ItemFollowRecommendBinding((ConstraintLayout) rootView, alreadyFollow, fansNum,
          follow, headImg, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
