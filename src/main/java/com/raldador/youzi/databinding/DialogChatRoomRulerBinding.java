/*
 * Binds the dialog_chat_room_ruler layout. inflate builds the layout from its resource and hands
 * the root to bind. bind finds the background view, the title and message text views, the scroll
 * view and the sure text view by id, and stores them in final fields. A root lacking any of the
 * five ids makes bind throw rather than return a partial object, so each public field is non-null
 * for the life of the binding.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class DialogChatRoomRulerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rulerBg;

  @NonNull
  public final TextView rulerMessage;

  @NonNull
  public final TextView rulerTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sure;

  private DialogChatRoomRulerBinding(@NonNull ConstraintLayout rootView, @NonNull View rulerBg,
      @NonNull TextView rulerMessage, @NonNull TextView rulerTitle, @NonNull ScrollView scrollView,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.rulerBg = rulerBg;
    this.rulerMessage = rulerMessage;
    this.rulerTitle = rulerTitle;
    this.scrollView = scrollView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes here; they are
    // applied only when it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is left to the addView below,
    // so the binding wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_chat_room_ruler, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomRulerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides the reported id: with both rulerTitle and sure missing, the
    // exception names rulerTitle.
    missingId: {
      id = R.id.rulerBg;
      View rulerBg = ViewBindings.findChildViewById(rootView, id);
      if (rulerBg == null) {
        break missingId;
      }

      id = R.id.rulerMessage;
      TextView rulerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rulerMessage == null) {
        break missingId;
      }

      id = R.id.rulerTitle;
      TextView rulerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulerTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The same id name sure labels a ZoomButton in dialog_city_select. The lookup only searches
      // under this rootView, so the two layouts do not clash.
      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five views are found, so a root of
      // another type that has every id fails with a ClassCastException here.
      return new DialogChatRoomRulerBinding((ConstraintLayout) rootView, rulerBg, rulerMessage,
          rulerTitle, scrollView, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
