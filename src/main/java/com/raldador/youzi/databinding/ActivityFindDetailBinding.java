/*
 * Binds the activity_find_detail layout, the largest here, with 34 required view references. They
 * include RecyclerViews, image and text views, a ScrollView, and the custom HistoryFlowLayout and
 * ImageBanner widgets. inflate produces the tree and passes its root to bind. bind performs 33 ID
 * lookups in a fixed order and takes one more reference from the root itself. The first lookup
 * that returns nothing aborts with the name of that ID; otherwise every reference goes through the
 * private constructor into final fields. Apart from the views nothing is stored, so the binding is
 * only valid for the tree it was bound against.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.HistoryFlowLayout;
import com.raldador.youzi.widget.ImageBanner;

public final class ActivityFindDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; liner below refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bRecycler;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flTrialAssembly;

  /**
   * Declared with the project widget type, so bind only accepts a view of that class at this ID;
   * any other class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final HistoryFlowLayout flowLayout;

  @NonNull
  public final ImageBanner ibBanner;

  @NonNull
  public final ImageView invitationImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOneKey;

  @NonNull
  public final ImageView ivOneKeyBg;

  @NonNull
  public final LinearLayout linHz;

  @NonNull
  public final LinearLayout linMz;

  /**
   * Not found by ID: bind fills it with the root itself, so liner == getRoot() always holds for a
   * bound instance.
   */
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout lintv;

  @NonNull
  public final LinearLayout llShopList;

  @NonNull
  public final RecyclerView plRecycler;

  @NonNull
  public final RecyclerView recyclerShopList;

  @NonNull
  public final RecyclerView recyclerShopPrice;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tv;

  /**
   * Typed as ImageView even though its name begins with tv; the view at tv_back must be an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCon;

  /**
   * Plain View, so whatever class the layout uses at view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument list in bind exactly. Several parameters share a type,
   * such as the ImageView and TextView runs, so a swap would still compile but wire the wrong
   * views.
   */
  private ActivityFindDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bRecycler, @NonNull EditText etCommentContent,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flTrialAssembly,
      @NonNull HistoryFlowLayout flowLayout, @NonNull ImageBanner ibBanner,
      @NonNull ImageView invitationImg, @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivOneKey, @NonNull ImageView ivOneKeyBg,
      @NonNull LinearLayout linHz, @NonNull LinearLayout linMz, @NonNull LinearLayout liner,
      @NonNull LinearLayout lintv, @NonNull LinearLayout llShopList,
      @NonNull RecyclerView plRecycler, @NonNull RecyclerView recyclerShopList,
      @NonNull RecyclerView recyclerShopPrice, @NonNull RelativeLayout rel,
      @NonNull ScrollView svRoot, @NonNull TextView textTime, @NonNull TextView tv,
      @NonNull ImageView tvBack, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFocus, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvTitleCon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bRecycler = bRecycler;
    this.etCommentContent = etCommentContent;
    this.flImage = flImage;
    this.flTrialAssembly = flTrialAssembly;
    this.flowLayout = flowLayout;
    this.ibBanner = ibBanner;
    this.invitationImg = invitationImg;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOneKey = ivOneKey;
    this.ivOneKeyBg = ivOneKeyBg;
    this.linHz = linHz;
    this.linMz = linMz;
    this.liner = liner;
    this.lintv = lintv;
    this.llShopList = llShopList;
    this.plRecycler = plRecycler;
    this.recyclerShopList = recyclerShopList;
    this.recyclerShopPrice = recyclerShopPrice;
    this.rel = rel;
    this.svRoot = svRoot;
    this.textTime = textTime;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFocus = tvFocus;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTitleCon = tvTitleCon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater; the parent only supplies layout params, and
    // addView below attaches manually when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when a lookup fails it tells the error path
    // which view was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both tv and tv_share were
      // absent, the error would name tv, because it is searched first.
      id = R.id.b_recycler;
      RecyclerView bRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bRecycler == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_trial_assembly;
      FrameLayout flTrialAssembly = ViewBindings.findChildViewById(rootView, id);
      if (flTrialAssembly == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // Same search as the standard widgets; only the target type differs, so the cast to
      // HistoryFlowLayout happens on assignment.
      HistoryFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ib_banner;
      ImageBanner ibBanner = ViewBindings.findChildViewById(rootView, id);
      if (ibBanner == null) {
        break missingId;
      }

      id = R.id.invitation_img;
      ImageView invitationImg = ViewBindings.findChildViewById(rootView, id);
      if (invitationImg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_one_key;
      ImageView ivOneKey = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKey == null) {
        break missingId;
      }

      id = R.id.iv_one_key_bg;
      ImageView ivOneKeyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKeyBg == null) {
        break missingId;
      }

      id = R.id.lin_hz;
      LinearLayout linHz = ViewBindings.findChildViewById(rootView, id);
      if (linHz == null) {
        break missingId;
      }

      id = R.id.lin_mz;
      LinearLayout linMz = ViewBindings.findChildViewById(rootView, id);
      if (linMz == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the root, so the root is used
      // directly. No null check applies, and id is not updated, so this step can never be the one
      // reported as missing.
      LinearLayout liner = (LinearLayout) rootView;

      id = R.id.lintv;
      LinearLayout lintv = ViewBindings.findChildViewById(rootView, id);
      if (lintv == null) {
        break missingId;
      }

      id = R.id.ll_shop_list;
      LinearLayout llShopList = ViewBindings.findChildViewById(rootView, id);
      if (llShopList == null) {
        break missingId;
      }

      id = R.id.pl_recycler;
      RecyclerView plRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_shop_list;
      RecyclerView recyclerShopList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopList == null) {
        break missingId;
      }

      id = R.id.recycler_shop_price;
      RecyclerView recyclerShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopPrice == null) {
        break missingId;
      }

      id = R.id.rel;
      // rel is both the Java field name and the resource name, so the generated name and the
      // layout ID match one to one here.
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.sv_root;
      // A ScrollView found beneath the root LinearLayout, not the root itself, so getRoot and
      // svRoot are different objects.
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // The assignment casts to ImageView; a TextView at this ID would throw ClassCastException
      // rather than break to the missing-ID path.
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_con;
      TextView tvTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCon == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last lookup. Reaching the constructor call means all 33 searched views were non-null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as liner, so both
      // fields point to the same LinearLayout.
      return new ActivityFindDetailBinding((LinearLayout) rootView, bRecycler, etCommentContent,
          flImage, flTrialAssembly, flowLayout, ibBanner, invitationImg, ivCover, ivLike, ivMore,
          ivOneKey, ivOneKeyBg, linHz, linMz, liner, lintv, llShopList, plRecycler, recyclerShopList,
          recyclerShopPrice, rel, svRoot, textTime, tv, tvBack, tvCollect, tvComment, tvCommentNum,
          tvFocus, tvLike, tvShare, tvTitle, tvTitleCon, viewLine);
    }
    // The text comes from getResourceName on the last ID written before the break, giving the full
    // package:id/entry form of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
