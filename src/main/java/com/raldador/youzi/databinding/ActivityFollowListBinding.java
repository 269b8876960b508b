/*
 * Binds the activity_follow_list layout. It holds a title include wrapped in its own binding, two
 * RecyclerViews, a RelativeLayout, an ImageView and three TextViews. inflate creates the tree and
 * passes its root to bind. bind looks up each ID in a fixed order, converts the include into a
 * LayoutTitleOfActivityBinding as soon as it is found, and throws with the resource name of the
 * first absent view. It shares the activityTitleLayout, fansRecycler and noRecord IDs with
 * ActivityFansListBinding and adds recommendation views.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the include's children are read through this object's
   * own fields.
   */
  @NonNull
  public final LayoutTitleOfActivityBinding activityTitleLayout;

  @NonNull
  public final ImageView change;

  @NonNull
  public final RecyclerView fansRecycler;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order bind resolves them. The three TextViews are adjacent by
   * type, so a reordering would compile but swap followText, noRecord and tvTitle.
   */
  private ActivityFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleOfActivityBinding activityTitleLayout, @NonNull ImageView change,
      @NonNull RecyclerView fansRecycler, @NonNull TextView followText, @NonNull TextView noRecord,
      @NonNull RecyclerView recommendRecycler, @NonNull RelativeLayout rlRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityTitleLayout = activityTitleLayout;
    this.change = change;
    this.fansRecycler = fansRecycler;
    this.followText = followText;
    this.noRecord = noRecord;
    this.recommendRecycler = recommendRecycler;
    this.rlRecommend = rlRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so that bind always sees
    // the root view itself.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first, so a missing title layout is reported before any other
      // absent view.
      id = R.id.activityTitleLayout;
      View activityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any failure inside the nested bind surfaces from that
      // call rather than from this method's missing-ID path.
      LayoutTitleOfActivityBinding binding_activityTitleLayout = LayoutTitleOfActivityBinding.bind(activityTitleLayout);

      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.fansRecycler;
      RecyclerView fansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fansRecycler == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // The one lookup here using an underscored resource name; the field is still named
      // rlRecommend.
      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      // tvTitle is searched beneath the root like the rest, separately from the title include
      // bound above.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast and construction happen only after all eight lookups succeed; a non-LinearLayout root
      // fails here with ClassCastException.
      return new ActivityFollowListBinding((LinearLayout) rootView, binding_activityTitleLayout,
          change, fansRecycler, followText, noRecord, recommendRecycler, rlRecommend, tvTitle);
    }
    // getResourceName maps the failed ID to its full name, which the exception message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
