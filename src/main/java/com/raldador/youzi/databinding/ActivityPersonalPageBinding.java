/*
 * Gives typed access to the views of the activity_personal_page layout. Both inflate methods
 * produce the view tree and pass it to bind. bind checks that each of 32 required descendants
 * exists and has the expected class, and only after all checks pass does it call the private
 * constructor with the cast root. Any instance therefore holds a non-null reference for every
 * field. A layout missing a child yields an exception that names that child's ID, never a
 * half-filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPersonalPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top element
   * must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolabrLayout;

  /**
   * Despite the ID it uses, this is stored as a LinearLayout. The layout element must really be
   * one, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayoutTop;

  @NonNull
  public final ImageView imageBack;

  /**
   * Held as a TextView, not an ImageView, so code using it gets TextView methods and the layout
   * element must be a TextView.
   */
  @NonNull
  public final TextView imageEditUser;

  @NonNull
  public final ImageView imageTopBg;

  /**
   * Needs the project's RoundImageView class, or a subclass, at this ID. The same applies to
   * toolbarRightIv.
   */
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout postSort;

  @NonNull
  public final RecyclerView recyclerIntimacy;

  @NonNull
  public final RecyclerView recyclerUserMessage;

  @NonNull
  public final ImageView sortDown;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final ImageView squareStyle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAddFollow;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textAutograph;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textPrivateChat;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTopFollow;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. A layout that declares the platform
   * class here fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RoundImageView toolbarRightIv;

  /**
   * The androidx ViewPager class, so a ViewPager2 placed at this ID would not pass the typed
   * lookup.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind builds instances. Each argument has already been null-checked and cast
   * there, and the constructor only stores them.
   */
  private ActivityPersonalPageBinding(@NonNull ConstraintLayout rootView, @NonNull View alphaView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolabrLayout,
      @NonNull LinearLayout constraintLayoutTop, @NonNull ImageView imageBack,
      @NonNull TextView imageEditUser, @NonNull ImageView imageTopBg,
      @NonNull RoundImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout postSort,
      @NonNull RecyclerView recyclerIntimacy, @NonNull RecyclerView recyclerUserMessage,
      @NonNull ImageView sortDown, @NonNull ImageView sortImg, @NonNull ImageView squareStyle,
      @NonNull TabLayout tabLayout, @NonNull TextView textAddFollow, @NonNull TextView textAll,
      @NonNull TextView textAutograph, @NonNull TextView textClose, @NonNull TextView textFans,
      @NonNull TextView textFollow, @NonNull TextView textPrivateChat,
      @NonNull TextView textTitle, @NonNull TextView textTopFollow, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull Toolbar toolBar,
      @NonNull RoundImageView toolbarRightIv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolabrLayout = collapsingToolabrLayout;
    this.constraintLayoutTop = constraintLayoutTop;
    this.imageBack = imageBack;
    this.imageEditUser = imageEditUser;
    this.imageTopBg = imageTopBg;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.llToolbar = llToolbar;
    this.postSort = postSort;
    this.recyclerIntimacy = recyclerIntimacy;
    this.recyclerUserMessage = recyclerUserMessage;
    this.sortDown = sortDown;
    this.sortImg = sortImg;
    this.squareStyle = squareStyle;
    this.tabLayout = tabLayout;
    this.textAddFollow = textAddFollow;
    this.textAll = textAll;
    this.textAutograph = textAutograph;
    this.textClose = textClose;
    this.textFans = textFans;
    this.textFollow = textFollow;
    this.textPrivateChat = textPrivateChat;
    this.textTitle = textTitle;
    this.textTopFollow = textTopFollow;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolBar = toolBar;
    this.toolbarRightIv = toolbarRightIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view object bind received, typed as ConstraintLayout, so callers can add it to a
    // container or set it as content without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then has no layout params
    // generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params. The inflater never
    // attaches the view itself; the addView below does it only when asked. With attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this label with id still set to the ID that failed, and the
    // lines after the block use it for the message. The block only finishes through its return.
    missingId: {
      id = R.id.alphaView;
      // A null result means no descendant carries the ID. The typed locals below also cast each
      // found view, so a view of the wrong class throws ClassCastException at its own line instead
      // of reaching the missing-ID report.
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolabr_layout;
      // The ID collapsing_toolabr_layout must match the layout file exactly as spelled. A layout
      // using any other name for this element is reported missing here.
      CollapsingToolbarLayout collapsingToolabrLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolabrLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_top;
      LinearLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageEditUser;
      TextView imageEditUser = ViewBindings.findChildViewById(rootView, id);
      if (imageEditUser == null) {
        break missingId;
      }

      id = R.id.imageTopBg;
      ImageView imageTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBg == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.postSort;
      LinearLayout postSort = ViewBindings.findChildViewById(rootView, id);
      if (postSort == null) {
        break missingId;
      }

      id = R.id.recyclerIntimacy;
      RecyclerView recyclerIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntimacy == null) {
        break missingId;
      }

      id = R.id.recyclerUserMessage;
      RecyclerView recyclerUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserMessage == null) {
        break missingId;
      }

      id = R.id.sortDown;
      ImageView sortDown = ViewBindings.findChildViewById(rootView, id);
      if (sortDown == null) {
        break missingId;
      }

      id = R.id.sortImg;
      ImageView sortImg = ViewBindings.findChildViewById(rootView, id);
      if (sortImg == null) {
        break missingId;
      }

      id = R.id.squareStyle;
      ImageView squareStyle = ViewBindings.findChildViewById(rootView, id);
      if (squareStyle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textAddFollow;
      TextView textAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (textAddFollow == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textAutograph;
      TextView textAutograph = ViewBindings.findChildViewById(rootView, id);
      if (textAutograph == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textFans;
      TextView textFans = ViewBindings.findChildViewById(rootView, id);
      if (textFans == null) {
        break missingId;
      }

      id = R.id.textFollow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.textPrivateChat;
      TextView textPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (textPrivateChat == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTopFollow;
      TextView textTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (textTopFollow == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The lookups run in field order, so the report names the earliest absent ID. If both
      // tool_bar and viewPager were missing, the message would name tool_bar.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarRightIv;
      RoundImageView toolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root comes last, after every child lookup has succeeded. A root of the
      // wrong type is therefore only detected when no child is missing.
      return new ActivityPersonalPageBinding((ConstraintLayout) rootView, alphaView, appBarLayout,
          collapsingToolabrLayout, constraintLayoutTop, imageBack, imageEditUser, imageTopBg,
          imageView, imageView2, llToolbar, postSort, recyclerIntimacy, recyclerUserMessage,
          sortDown, sortImg, squareStyle, tabLayout, textAddFollow, textAll, textAutograph,
          textClose, textFans, textFollow, textPrivateChat, textTitle, textTopFollow, textView2,
          textView5, textView6, toolBar, toolbarRightIv, viewPager);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose text carries the resource name. A caller binding a
    // layout that may vary has to catch this type to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
