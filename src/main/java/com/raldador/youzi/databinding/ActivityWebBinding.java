/*
 * Holds typed references to the views the activity_web screen uses: the web view container, a
 * loading overlay, ad and floating views, and four included sub-layouts. inflate builds the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order, wraps the included
 * layouts in their own binding classes and treats the root itself as webRootView. It builds the
 * instance only after all lookups succeed; a missing view stops binding with an exception that
 * names it.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.youzi.R;
import com.raldador.youzi.widget.AdsorptionView;
import com.raldador.youzi.widget.FrameLayoutTouchable;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdsorptionView adView;

  @NonNull
  public final LayoutCountDownBinding countDownLayout;

  @NonNull
  public final CardView expressContainer;

  /**
   * Holds the binding of the included layout tagged gamemenuBackground, not the view itself; its
   * root view comes from that binding's getRoot.
   */
  @NonNull
  public final LayoutWebActFloatBtBinding gamemenuBackground;

  @NonNull
  public final ImageView loadingCloseBt;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  /**
   * Also an included layout's binding, separate from the loadingLayout, loadingImage and
   * loadingText views found directly in this layout.
   */
  @NonNull
  public final LayoutWebActLoadBinding loadingUI;

  @NonNull
  public final FrameLayout moreGameLayout;

  @NonNull
  public final ImageView parkAnim;

  @NonNull
  public final View recMatrixBgView;

  @NonNull
  public final LayoutWebActLeftMatrixBinding recMatrixContainer;

  @NonNull
  public final CheckBox recMatrixSwitch;

  @NonNull
  public final FrameLayoutTouchable recMatrixSwitchLayout;

  @NonNull
  public final ImageView shakeRedPoint;

  @NonNull
  public final LottieAnimationView switchEffect;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout webRootView;

  @NonNull
  public final RelativeLayout webViewContainer;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull AdsorptionView adView,
      @NonNull LayoutCountDownBinding countDownLayout, @NonNull CardView expressContainer,
      @NonNull LayoutWebActFloatBtBinding gamemenuBackground, @NonNull ImageView loadingCloseBt,
      @NonNull ImageView loadingImage, @NonNull FrameLayout loadingLayout,
      @NonNull TextView loadingText, @NonNull LayoutWebActLoadBinding loadingUI,
      @NonNull FrameLayout moreGameLayout, @NonNull ImageView parkAnim,
      @NonNull View recMatrixBgView, @NonNull LayoutWebActLeftMatrixBinding recMatrixContainer,
      @NonNull CheckBox recMatrixSwitch, @NonNull FrameLayoutTouchable recMatrixSwitchLayout,
      @NonNull ImageView shakeRedPoint, @NonNull LottieAnimationView switchEffect,
      @NonNull FrameLayout webRootView, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.countDownLayout = countDownLayout;
    this.expressContainer = expressContainer;
    this.gamemenuBackground = gamemenuBackground;
    this.loadingCloseBt = loadingCloseBt;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.loadingUI = loadingUI;
    this.moreGameLayout = moreGameLayout;
    this.parkAnim = parkAnim;
    this.recMatrixBgView = recMatrixBgView;
    this.recMatrixContainer = recMatrixContainer;
    this.recMatrixSwitch = recMatrixSwitch;
    this.recMatrixSwitchLayout = recMatrixSwitchLayout;
    this.shakeRedPoint = shakeRedPoint;
    this.switchEffect = switchEffect;
    this.webRootView = webRootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned root as this layout instead of the parent; attaching, if
    // wanted, goes through addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block carries the missing
    // view's ID to the exception below.
    missingId: {
      // The order matters only for error reporting: if both ad_view and webViewContainer are
      // absent, the message names ad_view because its check runs first.
      id = R.id.ad_view;
      AdsorptionView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.countDownLayout;
      // Looked up as a plain View because it is an included layout's root; the next line binds it
      // to its own class, whose checks are not part of this method.
      View countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }
      LayoutCountDownBinding binding_countDownLayout = LayoutCountDownBinding.bind(countDownLayout);

      id = R.id.express_container;
      CardView expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.gamemenuBackground;
      View gamemenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (gamemenuBackground == null) {
        break missingId;
      }
      LayoutWebActFloatBtBinding binding_gamemenuBackground = LayoutWebActFloatBtBinding.bind(gamemenuBackground);

      id = R.id.loadingCloseBt;
      ImageView loadingCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloseBt == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingUI;
      View loadingUI = ViewBindings.findChildViewById(rootView, id);
      if (loadingUI == null) {
        break missingId;
      }
      LayoutWebActLoadBinding binding_loadingUI = LayoutWebActLoadBinding.bind(loadingUI);

      id = R.id.moreGameLayout;
      FrameLayout moreGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreGameLayout == null) {
        break missingId;
      }

      id = R.id.park_anim;
      ImageView parkAnim = ViewBindings.findChildViewById(rootView, id);
      if (parkAnim == null) {
        break missingId;
      }

      id = R.id.recMatrixBgView;
      View recMatrixBgView = ViewBindings.findChildViewById(rootView, id);
      if (recMatrixBgView == null) {
        break missingId;
      }

      id = R.id.recMatrixContainer;
      // Like countDownLayout, gamemenuBackground and loadingUI, this is an included layout and is
      // wrapped by its own binding class on the next line.
      View recMatrixContainer = ViewBindings.findChildViewById(rootView, id);
      if (recMatrixContainer == null) {
        break missingId;
      }
      LayoutWebActLeftMatrixBinding binding_recMatrixContainer = LayoutWebActLeftMatrixBinding.bind(recMatrixContainer);

      id = R.id.recMatrixSwitch;
      CheckBox recMatrixSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recMatrixSwitch == null) {
        break missingId;
      }

      id = R.id.recMatrixSwitchLayout;
      // Typed as the app's own widget; because findChildViewById returns the generic type asked
      // for, a view of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      FrameLayoutTouchable recMatrixSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recMatrixSwitchLayout == null) {
        break missingId;
      }

      id = R.id.shakeRedPoint;
      ImageView shakeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (shakeRedPoint == null) {
        break missingId;
      }

      id = R.id.switchEffect;
      LottieAnimationView switchEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchEffect == null) {
        break missingId;
      }

      // The root serves as both rootView and webRootView; this cast runs after the earlier
      // lookups, so a root that is not a FrameLayout throws ClassCastException here even when
      // every child exists.
      FrameLayout webRootView = (FrameLayout) rootView;

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // All twenty references are non-null at this point; the four included layouts are passed as
      // their binding objects, not as views.
      return new ActivityWebBinding((FrameLayout) rootView, adView, binding_countDownLayout,
          expressContainer, binding_gamemenuBackground, loadingCloseBt, loadingImage, loadingLayout,
          loadingText, binding_loadingUI, moreGameLayout, parkAnim, recMatrixBgView,
          binding_recMatrixContainer, recMatrixSwitch, recMatrixSwitchLayout, shakeRedPoint,
          switchEffect, webRootView, webViewContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
