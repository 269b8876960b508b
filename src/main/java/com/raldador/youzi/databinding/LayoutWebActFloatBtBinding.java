/*
 * Binds the views of layout_web_act_float_bt to typed fields, among them three ConstraintLayout
 * Group helpers. inflate builds the tree and hands its root to bind, which looks up twelve
 * children in a fixed order, takes the root itself as gamemenuBackground, and constructs the
 * binding only when all lookups succeed. A missing child stops the lookups and leads to an
 * exception that names it. The Group objects are found like any other view, so bind throws if one
 * of them is absent from the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

public final class LayoutWebActFloatBtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btStopRecord;

  /**
   * A Group sets the visibility of the views it references, so changing it affects several views
   * at once; which views those are comes from its referenced ids, not from this class.
   */
  @NonNull
  public final Group exitMenu;

  @NonNull
  public final ImageView exitbtn;

  @NonNull
  public final View favoriteBack;

  @NonNull
  public final View favoriteMidline;

  /**
   * Holds the root itself, so it is the same object as rootView and the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout gamemenuBackground;

  @NonNull
  public final Group privacyMenu;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final View recordTimeBg;

  /**
   * Another Group, so its visibility changes reach every view it references.
   */
  @NonNull
  public final Group recordTimeGroup;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final ImageView userPolicyIcon;

  private LayoutWebActFloatBtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btStopRecord, @NonNull Group exitMenu, @NonNull ImageView exitbtn,
      @NonNull View favoriteBack, @NonNull View favoriteMidline,
      @NonNull ConstraintLayout gamemenuBackground, @NonNull Group privacyMenu,
      @NonNull ImageView privacyPolicyIcon, @NonNull View recordTimeBg,
      @NonNull Group recordTimeGroup, @NonNull TextView tvRecordTime,
      @NonNull RoundImageView userIcon, @NonNull ImageView userPolicyIcon) {
    this.rootView = rootView;
    this.btStopRecord = btStopRecord;
    this.exitMenu = exitMenu;
    this.exitbtn = exitbtn;
    this.favoriteBack = favoriteBack;
    this.favoriteMidline = favoriteMidline;
    this.gamemenuBackground = gamemenuBackground;
    this.privacyMenu = privacyMenu;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.recordTimeBg = recordTimeBg;
    this.recordTimeGroup = recordTimeGroup;
    this.tvRecordTime = tvRecordTime;
    this.userIcon = userIcon;
    this.userPolicyIcon = userPolicyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebActFloatBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebActFloatBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the root, not the parent, goes to bind; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_web_act_float_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebActFloatBtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If privacyMenu and userIcon are both missing, privacyMenu is checked first and is the only
    // one reported.
    missingId: {
      id = R.id.btStopRecord;
      ImageView btStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btStopRecord == null) {
        break missingId;
      }

      id = R.id.exitMenu;
      Group exitMenu = ViewBindings.findChildViewById(rootView, id);
      if (exitMenu == null) {
        break missingId;
      }

      id = R.id.exitbtn;
      ImageView exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      // The snake_case ids favorite_back and favorite_midline map to the camelCase fields, and an
      // error message shows the id form.
      id = R.id.favorite_back;
      View favoriteBack = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBack == null) {
        break missingId;
      }

      id = R.id.favorite_midline;
      View favoriteMidline = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMidline == null) {
        break missingId;
      }

      // The root is reused without a lookup, since findChildViewById searches only children. The
      // cast sits between the favoriteMidline and privacyMenu checks, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after the first five children were
      // found.
      ConstraintLayout gamemenuBackground = (ConstraintLayout) rootView;

      id = R.id.privacyMenu;
      Group privacyMenu = ViewBindings.findChildViewById(rootView, id);
      if (privacyMenu == null) {
        break missingId;
      }

      id = R.id.privacyPolicyIcon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.recordTimeBg;
      View recordTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeBg == null) {
        break missingId;
      }

      id = R.id.recordTimeGroup;
      Group recordTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeGroup == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userPolicyIcon;
      ImageView userPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyIcon == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the cast for gamemenuBackground has
      // succeeded.
      return new LayoutWebActFloatBtBinding((ConstraintLayout) rootView, btStopRecord, exitMenu,
          exitbtn, favoriteBack, favoriteMidline, gamemenuBackground, privacyMenu, privacyPolicyIcon,
          recordTimeBg, recordTimeGroup, tvRecordTime, userIcon, userPolicyIcon);
    }
    // Reached only through a break, with id holding the first view not found; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
