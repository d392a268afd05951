/*
 * Holds typed references to the views of the activity_salon_member_visual layout so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind directly on a root that is already inflated.
 * bind finds all eighteen child views by ID, and the constructor only stores them, so every final
 * field is set once. The root must be a FrameLayout and every listed ID must exist beneath it, or
 * bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ShapableView;
import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.base.view.MarqueeView;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivitySalonMemberVisualBinding implements ViewBinding {
  /**
   * The view that bind received, kept as the layout's root; bind casts it to FrameLayout before
   * storing it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapableView bg;

  @NonNull
  public final MaterialButton btnGotoSalon;

  @NonNull
  public final MaterialButton date;

  @NonNull
  public final View dividerReward;

  @NonNull
  public final ImageView ivRewardCoin;

  @NonNull
  public final LinearLayout layoutIncomeDetail;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final PullRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final LinearLayout layoutStat;

  @NonNull
  public final ZpToolBar toolbar;

  @NonNull
  public final PFDinTextView tvCoins;

  @NonNull
  public final TextView tvRewardLevel;

  @NonNull
  public final PFDinTextView tvRewardNum;

  @NonNull
  public final MarqueeView tvRisks;

  @NonNull
  public final TextView tvSalonName;

  @NonNull
  public final MaterialButton tvWeeklyReward;

  public ActivitySalonMemberVisualBinding(@NonNull FrameLayout rootView, @NonNull ShapableView bg,
      @NonNull MaterialButton btnGotoSalon, @NonNull MaterialButton date,
      @NonNull View dividerReward, @NonNull ImageView ivRewardCoin,
      @NonNull LinearLayout layoutIncomeDetail, @NonNull LoadingView layoutLoading,
      @NonNull ContentPanelLayout layoutPanel, @NonNull PullRefreshLayout layoutRefresh,
      @NonNull LinearLayout layoutReward, @NonNull LinearLayout layoutStat,
      @NonNull ZpToolBar toolbar, @NonNull PFDinTextView tvCoins, @NonNull TextView tvRewardLevel,
      @NonNull PFDinTextView tvRewardNum, @NonNull MarqueeView tvRisks,
      @NonNull TextView tvSalonName, @NonNull MaterialButton tvWeeklyReward) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnGotoSalon = btnGotoSalon;
    this.date = date;
    this.dividerReward = dividerReward;
    this.ivRewardCoin = ivRewardCoin;
    this.layoutIncomeDetail = layoutIncomeDetail;
    this.layoutLoading = layoutLoading;
    this.layoutPanel = layoutPanel;
    this.layoutRefresh = layoutRefresh;
    this.layoutReward = layoutReward;
    this.layoutStat = layoutStat;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRewardLevel = tvRewardLevel;
    this.tvRewardNum = tvRewardNum;
    this.tvRisks = tvRisks;
    this.tvSalonName = tvSalonName;
    this.tvWeeklyReward = tvWeeklyReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, narrowing the View return type of ViewBinding so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySalonMemberVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonMemberVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because with attaching on the
    // inflater would return the parent instead of the layout root that bind needs. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_salon_member_visual, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonMemberVisualBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the ID that failed; only a full set of views reaches the return.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and all its descendants, so a match at any depth counts.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException here.
      ShapableView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnGotoSalon;
      MaterialButton btnGotoSalon = rootView.findViewById(id);
      if (btnGotoSalon == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialButton date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider_reward;
      View dividerReward = rootView.findViewById(id);
      if (dividerReward == null) {
        break missingId;
      }

      id = R.id.iv_reward_coin;
      ImageView ivRewardCoin = rootView.findViewById(id);
      if (ivRewardCoin == null) {
        break missingId;
      }

      id = R.id.layoutIncomeDetail;
      LinearLayout layoutIncomeDetail = rootView.findViewById(id);
      if (layoutIncomeDetail == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LoadingView layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPanel;
      ContentPanelLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      PullRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.layout_stat;
      LinearLayout layoutStat = rootView.findViewById(id);
      if (layoutStat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      PFDinTextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvRewardLevel;
      TextView tvRewardLevel = rootView.findViewById(id);
      if (tvRewardLevel == null) {
        break missingId;
      }

      id = R.id.tvRewardNum;
      PFDinTextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tvRisks;
      MarqueeView tvRisks = rootView.findViewById(id);
      if (tvRisks == null) {
        break missingId;
      }

      id = R.id.tvSalonName;
      TextView tvSalonName = rootView.findViewById(id);
      if (tvSalonName == null) {
        break missingId;
      }

      id = R.id.tv_weekly_reward;
      MaterialButton tvWeeklyReward = rootView.findViewById(id);
      if (tvWeeklyReward == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a FrameLayout; a root of another class throws
      // ClassCastException even after every lookup has passed.
      return new ActivitySalonMemberVisualBinding((FrameLayout) rootView, bg, btnGotoSalon, date,
          dividerReward, ivRewardCoin, layoutIncomeDetail, layoutLoading, layoutPanel, layoutRefresh,
          layoutReward, layoutStat, toolbar, tvCoins, tvRewardLevel, tvRewardNum, tvRisks,
          tvSalonName, tvWeeklyReward);
    }
    // Reached only through a break, so id is the last ID tried. For example, if R.id.date is
    // absent, the lookups for bg and btnGotoSalon succeed, id stops at R.id.date, and that ID's
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException; getResourceName above throws
    // Resources.NotFoundException instead if the ID is unknown to the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
