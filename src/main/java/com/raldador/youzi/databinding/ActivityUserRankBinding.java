/*
 * Gives the user-rank screen typed access to the views of the activity_user_rank layout. inflate
 * builds the tree and hands it to bind. bind looks up each required child by ID in a fixed order,
 * turns the two included sections into their own binding objects, and only then builds the
 * instance. If any lookup fails it throws, naming that view's resource. Callers show the layout
 * through getRoot and reach its children through the public final fields.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUserRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  /**
   * Holds the binding of the included section, built by LayoutMyRankInfo2Binding.bind from the
   * view found under R.id.infoLayout, so its children are reached through this object rather than
   * directly.
   */
  @NonNull
  public final LayoutMyRankInfo2Binding infoLayout;

  @NonNull
  public final LayoutMyLastRankBinding lastRankLayout;

  @NonNull
  public final RecyclerView lastRankRecycler;

  /**
   * A ConstraintLayout Group, which lets the visibility of all the views it references be set
   * together.
   */
  @NonNull
  public final Group lastWeekGroup;

  @NonNull
  public final View lastWeekLine;

  @NonNull
  public final TextView lastWeekRank;

  @NonNull
  public final Group noRankGroup;

  @NonNull
  public final ImageView noRankImg;

  @NonNull
  public final TextView noRankText;

  @NonNull
  public final TextView operateNotice;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final View thisWeekLine;

  @NonNull
  public final TextView thisWeekRank;

  private ActivityUserRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goBack,
      @NonNull LayoutMyRankInfo2Binding infoLayout, @NonNull LayoutMyLastRankBinding lastRankLayout,
      @NonNull RecyclerView lastRankRecycler, @NonNull Group lastWeekGroup,
      @NonNull View lastWeekLine, @NonNull TextView lastWeekRank, @NonNull Group noRankGroup,
      @NonNull ImageView noRankImg, @NonNull TextView noRankText, @NonNull TextView operateNotice,
      @NonNull RecyclerView rankRecyclerView, @NonNull View thisWeekLine,
      @NonNull TextView thisWeekRank) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.infoLayout = infoLayout;
    this.lastRankLayout = lastRankLayout;
    this.lastRankRecycler = lastRankRecycler;
    this.lastWeekGroup = lastWeekGroup;
    this.lastWeekLine = lastWeekLine;
    this.lastWeekRank = lastWeekRank;
    this.noRankGroup = noRankGroup;
    this.noRankImg = noRankImg;
    this.noRankText = noRankText;
    this.operateNotice = operateNotice;
    this.rankRecyclerView = rankRecyclerView;
    this.thisWeekLine = thisWeekLine;
    this.thisWeekRank = thisWeekRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent and stays detached
    // until the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value; parent, when given, only
    // supplies layout params, and attaching happens through addView. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the missing view, so one exit serves every lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with both goBack and thisWeekRank absent, the message names goBack.
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // Found as a plain View because it is the root of an included layout; the next line wraps it
      // in its own binding.
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Any checks on the included layout's own children are left to
      // LayoutMyRankInfo2Binding.bind, not done in this method.
      LayoutMyRankInfo2Binding binding_infoLayout = LayoutMyRankInfo2Binding.bind(infoLayout);

      id = R.id.lastRankLayout;
      View lastRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastRankLayout == null) {
        break missingId;
      }
      LayoutMyLastRankBinding binding_lastRankLayout = LayoutMyLastRankBinding.bind(lastRankLayout);

      id = R.id.lastRankRecycler;
      RecyclerView lastRankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lastRankRecycler == null) {
        break missingId;
      }

      id = R.id.lastWeekGroup;
      Group lastWeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekGroup == null) {
        break missingId;
      }

      id = R.id.lastWeekLine;
      View lastWeekLine = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekLine == null) {
        break missingId;
      }

      id = R.id.lastWeekRank;
      TextView lastWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekRank == null) {
        break missingId;
      }

      id = R.id.noRankGroup;
      Group noRankGroup = ViewBindings.findChildViewById(rootView, id);
      if (noRankGroup == null) {
        break missingId;
      }

      id = R.id.noRankImg;
      ImageView noRankImg = ViewBindings.findChildViewById(rootView, id);
      if (noRankImg == null) {
        break missingId;
      }

      id = R.id.noRankText;
      TextView noRankText = ViewBindings.findChildViewById(rootView, id);
      if (noRankText == null) {
        break missingId;
      }

      id = R.id.operateNotice;
      TextView operateNotice = ViewBindings.findChildViewById(rootView, id);
      if (operateNotice == null) {
        break missingId;
      }

      id = R.id.rankRecyclerView;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.thisWeekLine;
      View thisWeekLine = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekLine == null) {
        break missingId;
      }

      id = R.id.thisWeekRank;
      TextView thisWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekRank == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root of activity_user_rank
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityUserRankBinding((ConstraintLayout) rootView, goBack, binding_infoLayout,
          binding_lastRankLayout, lastRankRecycler, lastWeekGroup, lastWeekLine, lastWeekRank,
          noRankGroup, noRankImg, noRankText, operateNotice, rankRecyclerView, thisWeekLine,
          thisWeekRank);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
