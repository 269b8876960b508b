/*
 * Gives typed access to the nine child views of R.layout.layout_chet_rooms, two of which use the
 * app's own widget classes RoundImageView and BubbleTextView. inflate builds the tree and passes
 * its root to bind; bind can also be called on a root inflated elsewhere. bind checks each
 * required ID in order and constructs the binding only when all of them are found. Otherwise it
 * throws an exception naming the first missing ID.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.raldador.youzi.widget.BubbleTextView;
import com.raldador.youzi.widget.RoundImageView;

public final class LayoutChetRoomsBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot and not reachable through any public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerChetRooms;

  @NonNull
  public final View hongBaoRoomBg;

  /**
   * ConstraintLayout Group: its visibility is applied to all the views it references, so several
   * views can be toggled with one call.
   */
  @NonNull
  public final Group hongBaoRoomGroup;

  @NonNull
  public final TextView latestUserMsg;

  @NonNull
  public final RecyclerView recycleViewChetRooms;

  @NonNull
  public final RoundImageView roomIcon;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView tagImg;

  /**
   * Declared as BubbleTextView, so the view behind R.id.unreadNum must be that widget class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BubbleTextView unreadNum;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private LayoutChetRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerChetRooms, @NonNull View hongBaoRoomBg,
      @NonNull Group hongBaoRoomGroup, @NonNull TextView latestUserMsg,
      @NonNull RecyclerView recycleViewChetRooms, @NonNull RoundImageView roomIcon,
      @NonNull TextView roomName, @NonNull ImageView tagImg, @NonNull BubbleTextView unreadNum) {
    this.rootView = rootView;
    this.adContainerChetRooms = adContainerChetRooms;
    this.hongBaoRoomBg = hongBaoRoomBg;
    this.hongBaoRoomGroup = hongBaoRoomGroup;
    this.latestUserMsg = latestUserMsg;
    this.recycleViewChetRooms = recycleViewChetRooms;
    this.roomIcon = roomIcon;
    this.roomName = roomName;
    this.tagImg = tagImg;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChetRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChetRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent-typed LayoutParams, then
    // attaches by addView only when asked, keeping bind's argument the layout's own root.
    View root = inflater.inflate(R.layout.layout_chet_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChetRoomsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the failing ID, which the code after
    // the block converts into the error message; later IDs are not checked.
    missingId: {
      id = R.id.adContainerChetRooms;
      FrameLayout adContainerChetRooms = ViewBindings.findChildViewById(rootView, id);
      if (adContainerChetRooms == null) {
        break missingId;
      }

      id = R.id.hongBaoRoomBg;
      View hongBaoRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (hongBaoRoomBg == null) {
        break missingId;
      }

      id = R.id.hongBaoRoomGroup;
      Group hongBaoRoomGroup = ViewBindings.findChildViewById(rootView, id);
      if (hongBaoRoomGroup == null) {
        break missingId;
      }

      id = R.id.latestUserMsg;
      TextView latestUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (latestUserMsg == null) {
        break missingId;
      }

      id = R.id.recycleViewChetRooms;
      RecyclerView recycleViewChetRooms = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChetRooms == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      // Like unreadNum, this lookup relies on the layout using RoundImageView for this ID; a plain
      // ImageView there would fail the cast on assignment.
      RoundImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tagImg;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.unreadNum;
      BubbleTextView unreadNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root of that type.
      return new LayoutChetRoomsBinding((ConstraintLayout) rootView, adContainerChetRooms,
          hongBaoRoomBg, hongBaoRoomGroup, latestUserMsg, recycleViewChetRooms, roomIcon, roomName,
          tagImg, unreadNum);
    }
    // Resolves the failing numeric ID to its resource name, e.g. a missing roomName yields a
    // message ending in id/roomName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
