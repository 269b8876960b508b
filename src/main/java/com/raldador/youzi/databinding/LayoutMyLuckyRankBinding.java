/*
 * Binds the layout_my_lucky_rank view tree to typed fields, with its root ConstraintLayout serving
 * as both rootView and infoLayout. LayoutLuckyRankBinding.bind calls bind here on the view it
 * finds under R.id.infoLayout, while the inflate overloads reach the same bind after inflating the
 * layout themselves. bind checks each required child in order, and the first one that is absent
 * ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.RoundImageView;
import com.raldador.youzi.widget.ZoomButton;

public final class LayoutMyLuckyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView headImg;

  /**
   * Same object as the root: bind assigns the root view here rather than searching for a child,
   * which is why an enclosing layout can find this whole tree under R.id.infoLayout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Found with an id taken from the com.meishu.sdk R class, not from the app's own R.
   */
  @NonNull
  public final ZoomButton label;

  @NonNull
  public final TextView luckyNum;

  @NonNull
  public final ImageView myRankBgImg;

  @NonNull
  public final ZoomButton rankButton;

  @NonNull
  public final TextView rankingOrderText;

  @NonNull
  public final TextView userName;

  private LayoutMyLuckyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView headImg, @NonNull ConstraintLayout infoLayout,
      @NonNull ZoomButton label, @NonNull TextView luckyNum, @NonNull ImageView myRankBgImg,
      @NonNull ZoomButton rankButton, @NonNull TextView rankingOrderText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.infoLayout = infoLayout;
    this.label = label;
    this.luckyNum = luckyNum;
    this.myRankBgImg = myRankBgImg;
    this.rankButton = rankButton;
    this.rankingOrderText = rankingOrderText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLuckyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLuckyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params, but the view is attached only by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_lucky_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLuckyRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before searching, so when a lookup returns null and breaks out, id
    // still names that view for the exception message.
    missingId: {
      id = R.id.headImg;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.headImg; that does no harm because this step
      // never breaks, though the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout infoLayout = (ConstraintLayout) rootView;

      // A missing label is reported under the resource name that com.meishu.sdk.R maps this id to.
      id = com.meishu.sdk.R.id.label;
      ZoomButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.luckyNum;
      TextView luckyNum = ViewBindings.findChildViewById(rootView, id);
      if (luckyNum == null) {
        break missingId;
      }

      id = R.id.myRankBgImg;
      ImageView myRankBgImg = ViewBindings.findChildViewById(rootView, id);
      if (myRankBgImg == null) {
        break missingId;
      }

      id = R.id.rankButton;
      ZoomButton rankButton = ViewBindings.findChildViewById(rootView, id);
      if (rankButton == null) {
        break missingId;
      }

      id = R.id.rankingOrderText;
      TextView rankingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rankingOrderText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutMyLuckyRankBinding((ConstraintLayout) rootView, headImg, infoLayout, label,
          luckyNum, myRankBgImg, rankButton, rankingOrderText, userName);
    }
    // For example, if rankButton is absent, id is R.id.rankButton at the break and the message
    // ends with that resource's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
