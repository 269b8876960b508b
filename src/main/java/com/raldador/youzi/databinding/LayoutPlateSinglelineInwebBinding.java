/*
 * Binds the layout_plate_singleline_inweb view tree to a holder with one typed final field per
 * required view. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child id in a fixed order and reuses the root itself for one field. It then either builds the
 * holder through the private constructor or throws, naming the first id it could not find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutPlateSinglelineInwebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomButton btMyGameExitgame;

  @NonNull
  public final ZoomButton buttonChangeSkin;

  @NonNull
  public final ImageView ivDailyExitgameBackground;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout recentPlayContExitgame22;

  @NonNull
  public final RecyclerView recyclerViewExitgame;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all four
   * lookups.
   */
  private LayoutPlateSinglelineInwebBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomButton btMyGameExitgame, @NonNull ZoomButton buttonChangeSkin,
      @NonNull ImageView ivDailyExitgameBackground,
      @NonNull RelativeLayout recentPlayContExitgame22,
      @NonNull RecyclerView recyclerViewExitgame) {
    this.rootView = rootView;
    this.btMyGameExitgame = btMyGameExitgame;
    this.buttonChangeSkin = buttonChangeSkin;
    this.ivDailyExitgameBackground = ivDailyExitgameBackground;
    this.recentPlayContExitgame22 = recentPlayContExitgame22;
    this.recyclerViewExitgame = recyclerViewExitgame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateSinglelineInwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateSinglelineInwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout params, and the
    // root is added by hand only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_plate_singleline_inweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateSinglelineInwebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the view that failed.
      // If buttonChangeSkin and recyclerView_exitgame are both absent, the message names
      // buttonChangeSkin, since it is checked first.
      id = R.id.btMyGame_exitgame;
      ZoomButton btMyGameExitgame = ViewBindings.findChildViewById(rootView, id);
      if (btMyGameExitgame == null) {
        break missingId;
      }

      id = R.id.buttonChangeSkin;
      ZoomButton buttonChangeSkin = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeSkin == null) {
        break missingId;
      }

      id = R.id.ivDaily_exitgame_background;
      ImageView ivDailyExitgameBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyExitgameBackground == null) {
        break missingId;
      }

      RelativeLayout recentPlayContExitgame22 = (RelativeLayout) rootView;

      id = R.id.recyclerView_exitgame;
      RecyclerView recyclerViewExitgame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExitgame == null) {
        break missingId;
      }

      return new LayoutPlateSinglelineInwebBinding((RelativeLayout) rootView, btMyGameExitgame,
          buttonChangeSkin, ivDailyExitgameBackground, recentPlayContExitgame22,
          recyclerViewExitgame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
