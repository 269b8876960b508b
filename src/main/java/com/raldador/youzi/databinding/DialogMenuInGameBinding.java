/*
 * Gives typed, non-null access to the ten named children of the dialog_menu_in_game layout: a
 * cancel text, six ZoomButton entries and three plain views. The inflate overloads build the
 * layout and delegate to bind; bind can also be applied to a root inflated elsewhere. Lookups run
 * in a fixed sequence, and the first absent view stops the process with an exception that carries
 * its resource name. A returned binding is therefore always complete, and it keeps only these
 * final view references.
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
import com.raldador.youzi.widget.ZoomButton;

public final class DialogMenuInGameBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind's cast guarantees its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * introduceBg and view0.
   */
  @NonNull
  public final View divide0;

  @NonNull
  public final View introduceBg;

  @NonNull
  public final ZoomButton menuFeedBack;

  @NonNull
  public final ZoomButton menuGameForum;

  @NonNull
  public final ZoomButton menuScreenCapture;

  @NonNull
  public final ZoomButton menuScreenRecord;

  @NonNull
  public final ZoomButton menuShare;

  @NonNull
  public final ZoomButton menuShortcut;

  @NonNull
  public final View view0;

  private DialogMenuInGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View divide0, @NonNull View introduceBg, @NonNull ZoomButton menuFeedBack,
      @NonNull ZoomButton menuGameForum, @NonNull ZoomButton menuScreenCapture,
      @NonNull ZoomButton menuScreenRecord, @NonNull ZoomButton menuShare,
      @NonNull ZoomButton menuShortcut, @NonNull View view0) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divide0 = divide0;
    this.introduceBg = introduceBg;
    this.menuFeedBack = menuFeedBack;
    this.menuGameForum = menuGameForum;
    this.menuScreenCapture = menuScreenCapture;
    this.menuScreenRecord = menuScreenRecord;
    this.menuShare = menuShare;
    this.menuShortcut = menuShortcut;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuInGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuInGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // needs; adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.dialog_menu_in_game, parent, false);
    // Callers must pass a non-null parent whenever this flag is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuInGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on exit from the block, it identifies the failing view
    // for the error message.
    int id;
    // Any null lookup breaks out immediately; if cancel, divide0 and introduceBg resolve but
    // menuFeedBack does not, the remaining six lookups never run and id equals R.id.menuFeedBack.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divide0;
      View divide0 = ViewBindings.findChildViewById(rootView, id);
      if (divide0 == null) {
        break missingId;
      }

      id = R.id.introduceBg;
      View introduceBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceBg == null) {
        break missingId;
      }

      id = R.id.menuFeedBack;
      ZoomButton menuFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedBack == null) {
        break missingId;
      }

      id = R.id.menuGameForum;
      ZoomButton menuGameForum = ViewBindings.findChildViewById(rootView, id);
      if (menuGameForum == null) {
        break missingId;
      }

      id = R.id.menuScreenCapture;
      ZoomButton menuScreenCapture = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenCapture == null) {
        break missingId;
      }

      id = R.id.menuScreenRecord;
      ZoomButton menuScreenRecord = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenRecord == null) {
        break missingId;
      }

      id = R.id.menuShare;
      ZoomButton menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menuShortcut;
      ZoomButton menuShortcut = ViewBindings.findChildViewById(rootView, id);
      if (menuShortcut == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new DialogMenuInGameBinding((ConstraintLayout) rootView, cancel, divide0, introduceBg,
          menuFeedBack, menuGameForum, menuScreenCapture, menuScreenRecord, menuShare,
          menuShortcut, view0);
    }
    // Resolves the int ID to its package:type/entry name so the exception text is readable, for
    // example ending in id/menuFeedBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
