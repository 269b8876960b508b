/*
 * Binds the room list item layout R.layout.item_chet_rooms to its ConstraintLayout root and nine
 * typed child views. Both inflate overloads end in bind, which searches each id in a fixed order.
 * It stops at the first absent one with a NullPointerException naming that resource, so only a
 * complete set reaches the private constructor. Each found view is cast to its field's type on
 * assignment, so the layout must declare BubbleTextView and RoundImageView, or subclasses, for
 * unreadNum and roomIcon, or bind throws ClassCastException.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.BubbleTextView;
import com.raldador.youzi.widget.RoundImageView;

public final class ItemChetRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atMe;

  @NonNull
  public final View bgRoom;

  @NonNull
  public final TextView latestUserMsg;

  @NonNull
  public final TextView latestUserName;

  @NonNull
  public final ImageView noNotify;

  @NonNull
  public final RoundImageView roomIcon;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final BubbleTextView unreadNum;

  private ItemChetRoomsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMe,
      @NonNull View bgRoom, @NonNull TextView latestUserMsg, @NonNull TextView latestUserName,
      @NonNull ImageView noNotify, @NonNull RoundImageView roomIcon, @NonNull TextView roomName,
      @NonNull LinearLayout tagLayout, @NonNull BubbleTextView unreadNum) {
    this.rootView = rootView;
    this.atMe = atMe;
    this.bgRoom = bgRoom;
    this.latestUserMsg = latestUserMsg;
    this.latestUserName = latestUserName;
    this.noNotify = noNotify;
    this.roomIcon = roomIcon;
    this.roomName = roomName;
    this.tagLayout = tagLayout;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChetRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChetRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false keeps the item view as the return value; attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chet_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChetRoomsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is set before each search, so if roomIcon and unreadNum are both absent the error
    // names roomIcon, which is searched first.
    missingId: {
      id = R.id.atMe;
      TextView atMe = ViewBindings.findChildViewById(rootView, id);
      if (atMe == null) {
        break missingId;
      }

      id = R.id.bgRoom;
      View bgRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgRoom == null) {
        break missingId;
      }

      id = R.id.latestUserMsg;
      TextView latestUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (latestUserMsg == null) {
        break missingId;
      }

      id = R.id.latestUserName;
      TextView latestUserName = ViewBindings.findChildViewById(rootView, id);
      if (latestUserName == null) {
        break missingId;
      }

      id = R.id.noNotify;
      ImageView noNotify = ViewBindings.findChildViewById(rootView, id);
      if (noNotify == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      RoundImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.unreadNum;
      BubbleTextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ItemChetRoomsBinding((ConstraintLayout) rootView, atMe, bgRoom, latestUserMsg,
          latestUserName, noNotify, roomIcon, roomName, tagLayout, unreadNum);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
