package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;

/**
 * Binds R.layout.activity_hongbao_result: my amount, the receivers list, the lucky-user ticker and
 * the bottom ad container.
 */
public final class ActivityHongbaoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerHonBaoResult;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btToHongBaoRoom;

  @NonNull
  public final TextView btToWelfare;

  @NonNull
  public final TextView hongbaoResult;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ViewFlipper todayLuckyUserFlipper;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final TextView userName;

  private ActivityHongbaoResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainerHonBaoResult, @NonNull TextView btBack, @NonNull TextView btToHongBaoRoom, @NonNull TextView btToWelfare, @NonNull TextView hongbaoResult, @NonNull RecyclerView resultList, @NonNull ViewFlipper todayLuckyUserFlipper, @NonNull RoundImageView userHeadImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adContainerHonBaoResult = adContainerHonBaoResult;
    this.btBack = btBack;
    this.btToHongBaoRoom = btToHongBaoRoom;
    this.btToWelfare = btToWelfare;
    this.hongbaoResult = hongbaoResult;
    this.resultList = resultList;
    this.todayLuckyUserFlipper = todayLuckyUserFlipper;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongbaoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongbaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hongbao_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongbaoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainerHonBaoResult;
      FrameLayout adContainerHonBaoResult = ViewBindings.findChildViewById(rootView, id);
      if (adContainerHonBaoResult == null) {
        break missingId;
      }

      id = R.id.btBack;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btToHongBaoRoom;
      TextView btToHongBaoRoom = ViewBindings.findChildViewById(rootView, id);
      if (btToHongBaoRoom == null) {
        break missingId;
      }

      id = R.id.btToWelfare;
      TextView btToWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btToWelfare == null) {
        break missingId;
      }

      id = R.id.hongbaoResult;
      TextView hongbaoResult = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoResult == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.todayLuckyUserFlipper;
      ViewFlipper todayLuckyUserFlipper = ViewBindings.findChildViewById(rootView, id);
      if (todayLuckyUserFlipper == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityHongbaoResultBinding((LinearLayout) rootView, adContainerHonBaoResult, btBack, btToHongBaoRoom, btToWelfare, hongbaoResult, resultList, todayLuckyUserFlipper, userHeadImg, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
