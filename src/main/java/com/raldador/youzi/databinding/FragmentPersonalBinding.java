/*
 * Binds the fragment_personal layout, a frame layout root with an empty-state linear layout, two
 * text views and a recycler view. bind resolves the four children in order and throws, naming the
 * first missing one, before it calls the private constructor.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNull;

  @NonNull
  public final TextView textPlayGame;

  private FragmentPersonalBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNull,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNull,
      @NonNull TextView textPlayGame) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.textNull = textNull;
    this.textPlayGame = textPlayGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the flag below decides attachment, and true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order of checks fixes which id the exception reports: ll_null is tried first and
      // text_play_game last.
      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      // This id constant comes from com.meishu.sdk.R, not com.raldador.youzi.R. The lookup only
      // succeeds if the view in the layout carries that same id value.
      id = com.meishu.sdk.R.id.recycler_view;
      // A failure here leaves that other library's constant in id, so the error message below is
      // built from it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_null;
      TextView textNull = ViewBindings.findChildViewById(rootView, id);
      if (textNull == null) {
        break missingId;
      }

      id = R.id.text_play_game;
      TextView textPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (textPlayGame == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast of the root to FrameLayout can still
      // throw ClassCastException.
      return new FragmentPersonalBinding((FrameLayout) rootView, llNull, recyclerView, textNull,
          textPlayGame);
    }
    // getResourceName maps the stored id back to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
