/*
 * Wraps the chat detail screen's view tree so callers reach its fourteen child views through typed
 * final fields instead of repeated findViewById calls. An instance comes from one of the inflate
 * overloads, which build the tree from R.layout.layout_chat_detail and pass its root to bind, or
 * from calling bind on a root inflated elsewhere. bind looks up every required ID in a fixed order
 * and either builds the binding or throws. A returned object therefore has every field non-null,
 * and its root is a ConstraintLayout.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutChatDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atArrow;

  /**
   * ConstraintLayout Group helper: a visibility change on it applies to every view it references,
   * so those views can be shown or hidden together.
   */
  @NonNull
  public final Group atGroup;

  @NonNull
  public final View atIcon;

  @NonNull
  public final TextView atText;

  @NonNull
  public final View chatBg;

  @NonNull
  public final EditText chatContent;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView operateBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View replyBg;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final RecyclerView robotsRecyclerView;

  @NonNull
  public final TextView shutUpText;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutChatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atArrow,
      @NonNull Group atGroup, @NonNull View atIcon, @NonNull TextView atText,
      @NonNull View chatBg, @NonNull EditText chatContent, @NonNull ImageView deleteIcon,
      @NonNull ImageView operateBtn, @NonNull RecyclerView recyclerView, @NonNull View replyBg,
      @NonNull TextView replyContent, @NonNull RecyclerView robotsRecyclerView,
      @NonNull TextView shutUpText, @NonNull View view1) {
    this.rootView = rootView;
    this.atArrow = atArrow;
    this.atGroup = atGroup;
    this.atIcon = atIcon;
    this.atText = atText;
    this.chatBg = chatBg;
    this.chatContent = chatContent;
    this.deleteIcon = deleteIcon;
    this.operateBtn = operateBtn;
    this.recyclerView = recyclerView;
    this.replyBg = replyBg;
    this.replyContent = replyContent;
    this.robotsRecyclerView = robotsRecyclerView;
    this.shutUpText = shutUpText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attach false lets the inflater build LayoutParams
    // of the parent's type. Attaching is done separately by addView so that bind receives the
    // layout's own root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a failed lookup breaks out of the
    // labeled block it names the missing view.
    int id;
    // Each failed lookup jumps past the return to the throw below. Lookups run in field order, so
    // only the first absent view is reported: with atArrow present and atGroup absent, the message
    // names atGroup even if later views are also missing.
    missingId: {
      id = R.id.atArrow;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the ID is absent or the root is not a ViewGroup.
      ImageView atArrow = ViewBindings.findChildViewById(rootView, id);
      if (atArrow == null) {
        break missingId;
      }

      id = R.id.atGroup;
      Group atGroup = ViewBindings.findChildViewById(rootView, id);
      if (atGroup == null) {
        break missingId;
      }

      id = R.id.atIcon;
      View atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.atText;
      TextView atText = ViewBindings.findChildViewById(rootView, id);
      if (atText == null) {
        break missingId;
      }

      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chatContent;
      EditText chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.operateBtn;
      ImageView operateBtn = ViewBindings.findChildViewById(rootView, id);
      if (operateBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyBg;
      View replyBg = ViewBindings.findChildViewById(rootView, id);
      if (replyBg == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.robotsRecyclerView;
      RecyclerView robotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (robotsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shutUpText;
      TextView shutUpText = ViewBindings.findChildViewById(rootView, id);
      if (shutUpText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new LayoutChatDetailBinding((ConstraintLayout) rootView, atArrow, atGroup, atIcon,
          atText, chatBg, chatContent, deleteIcon, operateBtn, recyclerView, replyBg, replyContent,
          robotsRecyclerView, shutUpText, view1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the required view lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
