/*
 * Wraps an inflated privacy-policy layout in an object holding typed references to its eight child
 * views, so callers reach them through fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout resource and pass the root to bind. Bind resolves each child by id
 * and builds the instance through the private constructor. Bind can also be called on a view
 * inflated elsewhere, as long as it has this layout's children. Every field is final and set once,
 * so one binding stays tied to one view tree.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

/**
 * Bind is the only caller of the private constructor, and it returns an instance only after all
 * eight lookups succeed, so none of the public fields is ever null.
 */
public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView agreeConfirmTv;

  @NonNull
  public final ZoomButton agreePrivacyPolicyBt;

  @NonNull
  public final TextView disAgreePrivacyPolicyBt;

  @NonNull
  public final TextView privacyPolicyHintTv;

  @NonNull
  public final ScrollView privacyPolicyScrollView;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final TextView privacyPolicyTv;

  private LayoutPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView agreeConfirmTv,
      @NonNull ZoomButton agreePrivacyPolicyBt, @NonNull TextView disAgreePrivacyPolicyBt,
      @NonNull TextView privacyPolicyHintTv, @NonNull ScrollView privacyPolicyScrollView,
      @NonNull TextView privacyPolicyTitle, @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeConfirmTv = agreeConfirmTv;
    this.agreePrivacyPolicyBt = agreePrivacyPolicyBt;
    this.disAgreePrivacyPolicyBt = disAgreePrivacyPolicyBt;
    this.privacyPolicyHintTv = privacyPolicyHintTv;
    this.privacyPolicyScrollView = privacyPolicyScrollView;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView, so bind receives
    // the layout root itself whichever flag was given; the parent only supplies layout params
    // here, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if agreeCheckBox is found but agreeConfirmTv is not, id still holds
    // R.id.agreeConfirmTv at the break, and the exception message ends with that id's resource
    // name.
    missingId: {
      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeConfirmTv;
      TextView agreeConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeConfirmTv == null) {
        break missingId;
      }

      id = R.id.agreePrivacyPolicyBt;
      ZoomButton agreePrivacyPolicyBt = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyPolicyBt == null) {
        break missingId;
      }

      id = R.id.disAgreePrivacyPolicyBt;
      TextView disAgreePrivacyPolicyBt = ViewBindings.findChildViewById(rootView, id);
      if (disAgreePrivacyPolicyBt == null) {
        break missingId;
      }

      id = R.id.privacyPolicyHintTv;
      TextView privacyPolicyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyHintTv == null) {
        break missingId;
      }

      id = R.id.privacyPolicyScrollView;
      ScrollView privacyPolicyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyScrollView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTitle;
      TextView privacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new LayoutPrivacyPolicyBinding((ConstraintLayout) rootView, agreeCheckBox,
          agreeConfirmTv, agreePrivacyPolicyBt, disAgreePrivacyPolicyBt, privacyPolicyHintTv,
          privacyPolicyScrollView, privacyPolicyTitle, privacyPolicyTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
