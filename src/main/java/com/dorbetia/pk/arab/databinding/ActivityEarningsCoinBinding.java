/*
 * Gathers the twenty-three views of the activity_earnings_coin layout into typed fields under a
 * LinearLayout root. Each inflate method inflates the layout and delegates to bind, which can also
 * be handed a tree that is already inflated. bind searches the whole tree from the root, so views
 * nested inside the clAnchor and llCoinDetail containers are found directly, without going through
 * their parents. It checks the IDs in declaration order and stops at the first one that is absent,
 * which it reports in a NullPointerException. Only a full set of lookups produces an instance, so
 * after construction no field is null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityEarningsCoinBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to LinearLayout, so it must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView. A view with this ID of any other type makes bind fail with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView btDiamond1;

  @NonNull
  public final TextView btDiamond2;

  @NonNull
  public final TextView btRewardDetail;

  @NonNull
  public final ConstraintLayout clAnchor;

  @NonNull
  public final FrameLayout flAnchorReward;

  @NonNull
  public final FrameLayout flDiamond2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMonthCoin;

  @NonNull
  public final ImageView ivUseCoin;

  @NonNull
  public final LinearLayout llCoinDetail;

  @NonNull
  public final TextView tvAnchorTitle;

  @NonNull
  public final TextView tvMonthCoin;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvTitleMonthCoin;

  @NonNull
  public final TextView tvTitleUseCoin;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoinTitle;

  @NonNull
  public final TextView tvTotalDesc;

  @NonNull
  public final TextView tvUseCoin;

  @NonNull
  public final TextView tvUseDesc;

  /**
   * Typed as a plain View, so any kind of view with this ID is accepted without a narrowing cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Takes twenty-four views in the same order as the fields and assigns them without checks; bind
   * is what ensures that none of them is null.
   */
  public ActivityEarningsCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDiamond1, @NonNull TextView btDiamond2, @NonNull TextView btRewardDetail,
      @NonNull ConstraintLayout clAnchor, @NonNull FrameLayout flAnchorReward,
      @NonNull FrameLayout flDiamond2, @NonNull ImageView ivBack, @NonNull ImageView ivCoin,
      @NonNull ImageView ivMonthCoin, @NonNull ImageView ivUseCoin,
      @NonNull LinearLayout llCoinDetail, @NonNull TextView tvAnchorTitle,
      @NonNull TextView tvMonthCoin, @NonNull TextView tvMonthDesc,
      @NonNull TextView tvTitleMonthCoin, @NonNull TextView tvTitleUseCoin,
      @NonNull TextView tvTotalCoin, @NonNull TextView tvTotalCoinTitle,
      @NonNull TextView tvTotalDesc, @NonNull TextView tvUseCoin, @NonNull TextView tvUseDesc,
      @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btDiamond1 = btDiamond1;
    this.btDiamond2 = btDiamond2;
    this.btRewardDetail = btRewardDetail;
    this.clAnchor = clAnchor;
    this.flAnchorReward = flAnchorReward;
    this.flDiamond2 = flDiamond2;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivMonthCoin = ivMonthCoin;
    this.ivUseCoin = ivUseCoin;
    this.llCoinDetail = llCoinDetail;
    this.tvAnchorTitle = tvAnchorTitle;
    this.tvMonthCoin = tvMonthCoin;
    this.tvMonthDesc = tvMonthDesc;
    this.tvTitleMonthCoin = tvTitleMonthCoin;
    this.tvTitleUseCoin = tvTitleUseCoin;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinTitle = tvTotalCoinTitle;
    this.tvTotalDesc = tvTotalDesc;
    this.tvUseCoin = tvUseCoin;
    this.tvUseDesc = tvUseDesc;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by the explicit addView below rather than by the inflater. A null
    // parent combined with attachToParent set to true throws at that call.
    View root = inflater.inflate(R.layout.activity_earnings_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Labeled block used as an early exit: each lookup sets id first, so a break leaves id naming
    // the view that came back null.
    missingId: {
      id = R.id.bt_diamond1;
      TextView btDiamond1 = rootView.findViewById(id);
      if (btDiamond1 == null) {
        break missingId;
      }

      id = R.id.bt_diamond2;
      TextView btDiamond2 = rootView.findViewById(id);
      if (btDiamond2 == null) {
        break missingId;
      }

      id = R.id.bt_reward_detail;
      TextView btRewardDetail = rootView.findViewById(id);
      if (btRewardDetail == null) {
        break missingId;
      }

      id = R.id.cl_anchor;
      // findViewById walks the entire subtree of the root. Nesting clAnchor inside other
      // containers does not affect the lookup, and the children of clAnchor are found the same
      // way.
      ConstraintLayout clAnchor = rootView.findViewById(id);
      if (clAnchor == null) {
        break missingId;
      }

      id = R.id.fl_anchor_reward;
      FrameLayout flAnchorReward = rootView.findViewById(id);
      if (flAnchorReward == null) {
        break missingId;
      }

      id = R.id.fl_diamond2;
      FrameLayout flDiamond2 = rootView.findViewById(id);
      if (flDiamond2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Lookups return the first matching view found in the tree. If two views shared this ID,
      // only one of them would be bound.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_monthCoin;
      ImageView ivMonthCoin = rootView.findViewById(id);
      if (ivMonthCoin == null) {
        break missingId;
      }

      id = R.id.iv_useCoin;
      ImageView ivUseCoin = rootView.findViewById(id);
      if (ivUseCoin == null) {
        break missingId;
      }

      id = R.id.ll_coinDetail;
      LinearLayout llCoinDetail = rootView.findViewById(id);
      if (llCoinDetail == null) {
        break missingId;
      }

      id = R.id.tv_anchor_title;
      TextView tvAnchorTitle = rootView.findViewById(id);
      if (tvAnchorTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthCoin;
      TextView tvMonthCoin = rootView.findViewById(id);
      if (tvMonthCoin == null) {
        break missingId;
      }

      id = R.id.tv_monthDesc;
      TextView tvMonthDesc = rootView.findViewById(id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_monthCoin;
      TextView tvTitleMonthCoin = rootView.findViewById(id);
      if (tvTitleMonthCoin == null) {
        break missingId;
      }

      id = R.id.tv_title_useCoin;
      TextView tvTitleUseCoin = rootView.findViewById(id);
      if (tvTitleUseCoin == null) {
        break missingId;
      }

      id = R.id.tv_totalCoin;
      TextView tvTotalCoin = rootView.findViewById(id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_totalCoinTitle;
      TextView tvTotalCoinTitle = rootView.findViewById(id);
      if (tvTotalCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalDesc;
      TextView tvTotalDesc = rootView.findViewById(id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      id = R.id.tv_useCoin;
      TextView tvUseCoin = rootView.findViewById(id);
      if (tvUseCoin == null) {
        break missingId;
      }

      id = R.id.tv_useDesc;
      TextView tvUseDesc = rootView.findViewById(id);
      if (tvUseDesc == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Because this and viewLine are typed as plain View, their lookups can fail only by
      // returning null, never with a cast error.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The arguments follow declaration
      // order, which must match the constructor's parameter order.
      return new ActivityEarningsCoinBinding((LinearLayout) rootView, btDiamond1, btDiamond2,
          btRewardDetail, clAnchor, flAnchorReward, flDiamond2, ivBack, ivCoin, ivMonthCoin,
          ivUseCoin, llCoinDetail, tvAnchorTitle, tvMonthCoin, tvMonthDesc, tvTitleMonthCoin,
          tvTitleUseCoin, tvTotalCoin, tvTotalCoinTitle, tvTotalDesc, tvUseCoin, tvUseDesc,
          viewBg, viewLine);
    }
    // Only the first absent ID is named. If both tv_monthDesc and view_line were absent, the
    // message would name tv_monthDesc, since view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
