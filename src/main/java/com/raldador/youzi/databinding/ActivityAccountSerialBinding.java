package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

/**
 * Binds R.layout.activity_account_serial: the shared title include, the balance, the no-record tip
 * and the list of entries.
 */
public final class ActivityAccountSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView serialRecycleView;

  @NonNull
  public final TextView tvMyCash;

  private ActivityAccountSerialBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout, @NonNull TextView noRecord,
      @NonNull RecyclerView serialRecycleView, @NonNull TextView tvMyCash) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.noRecord = noRecord;
    this.serialRecycleView = serialRecycleView;
    this.tvMyCash = tvMyCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSerialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(
          activityTitleLayout);

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.serialRecycleView;
      RecyclerView serialRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (serialRecycleView == null) {
        break missingId;
      }

      id = R.id.tvMyCash;
      TextView tvMyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      return new ActivityAccountSerialBinding((LinearLayout) rootView, binding_activityTitleLayout,
          noRecord, serialRecycleView, tvMyCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
