/*
 * Exposes the five named children of the dialog_post_chose_album layout (three TextViews and two
 * plain divider views) plus a background view as typed, non-null fields. The inflate methods
 * inflate that layout and hand the root to bind, and bind can also take a root inflated elsewhere.
 * bind looks up each child in order and throws on the first one absent, so every returned binding
 * is complete.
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

public final class DialogPostChoseAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSelImageAlbum;

  @NonNull
  public final TextView btSelVideoAlbum;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View selAlbumBg;

  private DialogPostChoseAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btSelImageAlbum,
      @NonNull TextView btSelVideoAlbum, @NonNull View divide1, @NonNull View divide2,
      @NonNull View selAlbumBg) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSelImageAlbum = btSelImageAlbum;
    this.btSelVideoAlbum = btSelVideoAlbum;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.selAlbumBg = selAlbumBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostChoseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostChoseAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; attaching follows only
    // on request.
    View root = inflater.inflate(R.layout.dialog_post_chose_album, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostChoseAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to that view; if btCancel resolves
    // but btSelImageAlbum does not, the error names btSelImageAlbum.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSelImageAlbum;
      TextView btSelImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btSelImageAlbum == null) {
        break missingId;
      }

      id = R.id.btSelVideoAlbum;
      TextView btSelVideoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btSelVideoAlbum == null) {
        break missingId;
      }

      id = R.id.divide_1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide_2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.selAlbumBg;
      View selAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (selAlbumBg == null) {
        break missingId;
      }

      // Runs only when all six lookups found their views; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogPostChoseAlbumBinding((ConstraintLayout) rootView, btCancel, btSelImageAlbum,
          btSelVideoAlbum, divide1, divide2, selAlbumBg);
    }
    // Turns the int ID into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
