package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

/**
 * Binds R.layout.activity_comment: the comment list and the reply bar.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View alphaLayout;

  @NonNull
  public final View blankBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyBottomLayout;

  @NonNull
  public final EditText replyContent;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvTitle;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull View alphaLayout,
      @NonNull View blankBg, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout replyBottomLayout, @NonNull EditText replyContent,
      @NonNull TextView send, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alphaLayout = alphaLayout;
    this.blankBg = blankBg;
    this.recyclerView = recyclerView;
    this.replyBottomLayout = replyBottomLayout;
    this.replyContent = replyContent;
    this.send = send;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alphaLayout;
      View alphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaLayout == null) {
        break missingId;
      }

      id = R.id.blankBg;
      View blankBg = ViewBindings.findChildViewById(rootView, id);
      if (blankBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyBottomLayout;
      LinearLayout replyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyBottomLayout == null) {
        break missingId;
      }

      id = R.id.replyContent;
      EditText replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, alphaLayout, blankBg, recyclerView,
          replyBottomLayout, replyContent, send, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
