package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raldador.youzi.R;

/**
 * Binds R.layout.activity_chat_detail: the chat room's title bar, its chat / lucky-rank tabs and
 * the pager under them.
 */
public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final View chatLine;

  @NonNull
  public final TextView chatTab;

  @NonNull
  public final View chatView;

  @NonNull
  public final ViewPager chatViewPager;

  @NonNull
  public final TextView moreImg;

  @NonNull
  public final View rankLine;

  @NonNull
  public final TextView rankTab;

  @NonNull
  public final View rankView;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBack,
      @NonNull View chatLine, @NonNull TextView chatTab, @NonNull View chatView, @NonNull ViewPager
      chatViewPager, @NonNull TextView moreImg, @NonNull View rankLine, @NonNull TextView rankTab,
      @NonNull View rankView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.chatLine = chatLine;
    this.chatTab = chatTab;
    this.chatView = chatView;
    this.chatViewPager = chatViewPager;
    this.moreImg = moreImg;
    this.rankLine = rankLine;
    this.rankTab = rankTab;
    this.rankView = rankView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_back;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.chatLine;
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.chatTab;
      TextView chatTab = ViewBindings.findChildViewById(rootView, id);
      if (chatTab == null) {
        break missingId;
      }

      id = R.id.chatView;
      View chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.chatViewPager;
      ViewPager chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.moreImg;
      TextView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.rankLine;
      View rankLine = ViewBindings.findChildViewById(rootView, id);
      if (rankLine == null) {
        break missingId;
      }

      id = R.id.rankTab;
      TextView rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.rankView;
      View rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChatDetailBinding((ConstraintLayout) rootView, btBack, chatLine, chatTab,
      chatView, chatViewPager, moreImg, rankLine, rankTab, rankView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
