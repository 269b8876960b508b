/*
 * Gives typed access to the views of the layout_web_act_left_matrix layout resource. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind on a view tree they already have. bind looks up each required child by resource id in
 * a fixed order and builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the first id that was not found. An instance holds only final view references and keeps
 * no other state.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.BubbleTextView;
import com.raldador.youzi.widget.ShakeRedPoint;
import com.raldador.youzi.widget.ZoomButton;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * whenever a caller holds one.
 */
public final class LayoutWebActLeftMatrixBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; it is the same object as recMatrixContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView boutiqueBgImg;

  @NonNull
  public final ImageView boutiqueImg;

  @NonNull
  public final ImageView boutiqueImgSelected;

  /**
   * Found by id like the other views; as a ConstraintLayout helper it points at other views by id
   * rather than containing them, and the same holds for listSelectGroup.
   */
  @NonNull
  public final Group boutiqueSelectedGroup;

  @NonNull
  public final ImageView ivPopTipHandLeft;

  @NonNull
  public final LinearLayout leftMatrix;

  @NonNull
  public final ImageView listBgImg;

  @NonNull
  public final ImageView listImg;

  @NonNull
  public final ImageView listImgSelected;

  @NonNull
  public final Group listSelectGroup;

  @NonNull
  public final ShakeRedPoint point;

  /**
   * Not looked up by id: bind sets it to the root view cast to RelativeLayout, so it is another
   * reference to rootView.
   */
  @NonNull
  public final RelativeLayout recMatrixContainer;

  @NonNull
  public final ZoomButton tvLookOtherGame;

  @NonNull
  public final BubbleTextView unreadNum;

  @NonNull
  public final BubbleTextView unreadNumSelected;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is checked for
   * null here.
   */
  private LayoutWebActLeftMatrixBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView bgImg, @NonNull ImageView boutiqueBgImg,
      @NonNull ImageView boutiqueImg, @NonNull ImageView boutiqueImgSelected,
      @NonNull Group boutiqueSelectedGroup, @NonNull ImageView ivPopTipHandLeft,
      @NonNull LinearLayout leftMatrix, @NonNull ImageView listBgImg, @NonNull ImageView listImg,
      @NonNull ImageView listImgSelected, @NonNull Group listSelectGroup,
      @NonNull ShakeRedPoint point, @NonNull RelativeLayout recMatrixContainer,
      @NonNull ZoomButton tvLookOtherGame, @NonNull BubbleTextView unreadNum,
      @NonNull BubbleTextView unreadNumSelected) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgImg = bgImg;
    this.boutiqueBgImg = boutiqueBgImg;
    this.boutiqueImg = boutiqueImg;
    this.boutiqueImgSelected = boutiqueImgSelected;
    this.boutiqueSelectedGroup = boutiqueSelectedGroup;
    this.ivPopTipHandLeft = ivPopTipHandLeft;
    this.leftMatrix = leftMatrix;
    this.listBgImg = listBgImg;
    this.listImg = listImg;
    this.listImgSelected = listImgSelected;
    this.listSelectGroup = listSelectGroup;
    this.point = point;
    this.recMatrixContainer = recMatrixContainer;
    this.tvLookOtherGame = tvLookOtherGame;
    this.unreadNum = unreadNum;
    this.unreadNumSelected = unreadNumSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActLeftMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params from a
    // container; the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActLeftMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is always left to the addView below.
    View root = inflater.inflate(R.layout.layout_web_act_left_matrix, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActLeftMatrixBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup fails and the block is left, id still
    // holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path;
    // each findChildViewById call yields null when no view under rootView carries that id, and
    // only the first missing id is ever reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.boutiqueBgImg;
      ImageView boutiqueBgImg = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueBgImg == null) {
        break missingId;
      }

      id = R.id.boutiqueImg;
      ImageView boutiqueImg = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueImg == null) {
        break missingId;
      }

      id = R.id.boutiqueImgSelected;
      ImageView boutiqueImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueImgSelected == null) {
        break missingId;
      }

      id = R.id.boutiqueSelectedGroup;
      Group boutiqueSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueSelectedGroup == null) {
        break missingId;
      }

      id = R.id.ivPopTipHandLeft;
      ImageView ivPopTipHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPopTipHandLeft == null) {
        break missingId;
      }

      id = R.id.leftMatrix;
      LinearLayout leftMatrix = ViewBindings.findChildViewById(rootView, id);
      if (leftMatrix == null) {
        break missingId;
      }

      id = R.id.listBgImg;
      ImageView listBgImg = ViewBindings.findChildViewById(rootView, id);
      if (listBgImg == null) {
        break missingId;
      }

      id = R.id.listImg;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.listImgSelected;
      ImageView listImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (listImgSelected == null) {
        break missingId;
      }

      id = R.id.listSelectGroup;
      Group listSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (listSelectGroup == null) {
        break missingId;
      }

      id = R.id.point;
      ShakeRedPoint point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout recMatrixContainer = (RelativeLayout) rootView;

      id = R.id.tvLookOtherGame;
      ZoomButton tvLookOtherGame = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOtherGame == null) {
        break missingId;
      }

      id = R.id.unreadNum;
      BubbleTextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      id = R.id.unreadNumSelected;
      BubbleTextView unreadNumSelected = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumSelected == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new LayoutWebActLeftMatrixBinding((RelativeLayout) rootView, barrier, bgImg,
          boutiqueBgImg, boutiqueImg, boutiqueImgSelected, boutiqueSelectedGroup, ivPopTipHandLeft,
          leftMatrix, listBgImg, listImg, listImgSelected, listSelectGroup, point,
          recMatrixContainer, tvLookOtherGame, unreadNum, unreadNumSelected);
    }
    // getResourceName turns the int id into its full resource name, so if point is missing, id
    // equals R.id.point and the message ends in ":id/point" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
