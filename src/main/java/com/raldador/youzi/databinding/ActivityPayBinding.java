/*
 * Binds the activity_pay layout: a RelativeLayout root with a pay_top bar, a pay_back ImageView
 * and a pay_content WebView. The WebView type comes from the imported SDK package, not from
 * android.webkit. inflate builds the tree and calls bind, which finds the three children in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payBack;

  /**
   * Declared with the SDK's WebView class, so pay_content must use that class or a subclass; a
   * platform android.webkit.WebView with this id would fail the cast in bind.
   */
  @NonNull
  public final WebView payContent;

  @NonNull
  public final RelativeLayout payTop;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payBack,
      @NonNull WebView payContent, @NonNull RelativeLayout payTop) {
    this.rootView = rootView;
    this.payBack = payBack;
    this.payContent = payContent;
    this.payTop = payTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's RelativeLayout; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_back;
      ImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.pay_content;
      // The assignment casts to the SDK WebView, throwing ClassCastException if the view has this
      // id but another class.
      WebView payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.pay_top;
      RelativeLayout payTop = ViewBindings.findChildViewById(rootView, id);
      if (payTop == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all three lookups succeed.
      return new ActivityPayBinding((RelativeLayout) rootView, payBack, payContent, payTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
