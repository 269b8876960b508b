/*
 * Binds the activity_mybagpack layout: a RelativeLayout root with a navtop bar, a back button, a
 * title, a record text, a RecyclerView and a noContentTip text. Callers get an instance from
 * inflate or bind. bind looks up the six children in a fixed order and either returns a binding
 * with all of them set or throws a NullPointerException naming the first one that is absent.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityMybagpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Lookups are made from the root, so btBack and tvTitle are found wherever they sit below it,
   * whether or not they are inside navtop.
   */
  @NonNull
  public final RelativeLayout navtop;

  @NonNull
  public final TextView noContentTip;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityMybagpackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull RelativeLayout navtop, @NonNull TextView noContentTip, @NonNull TextView record,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.navtop = navtop;
    this.noContentTip = noContentTip;
    this.record = record;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybagpackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybagpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's RelativeLayout; attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mybagpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybagpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if btBack and record are both absent, id is still
      // R.id.btBack at the break, so btBack is the one named.
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.navtop;
      RelativeLayout navtop = ViewBindings.findChildViewById(rootView, id);
      if (navtop == null) {
        break missingId;
      }

      id = R.id.noContentTip;
      TextView noContentTip = ViewBindings.findChildViewById(rootView, id);
      if (noContentTip == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded.
      return new ActivityMybagpackBinding((RelativeLayout) rootView, btBack, navtop, noContentTip,
          record, recyclerView, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
