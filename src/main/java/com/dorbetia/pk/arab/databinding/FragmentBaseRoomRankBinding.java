/*
 * Holds typed references to the views of the room rank layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through an inflate method or passes an
 * inflated root to bind; both paths end in bind. bind finds every child by ID and throws if any is
 * absent; otherwise it builds an instance whose fields never change afterwards. The included
 * bottom section is exposed as its own nested binding rather than as a plain view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBaseRoomRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bar;

  /**
   * Wraps the view found under R.id.layout_bottom, so that section's children are reached through
   * the nested binding's fields.
   */
  @NonNull
  public final ItemRoomContributionBinding layoutBottom;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listContribution;

  @NonNull
  public final LinearLayout tabContribution;

  @NonNull
  public final TextView tvDayBoard;

  @NonNull
  public final TextView tvWeekBoard;

  public FragmentBaseRoomRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout bar,
      @NonNull ItemRoomContributionBinding layoutBottom, @NonNull ContentPanelLayout layoutPanel,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView listContribution,
      @NonNull LinearLayout tabContribution, @NonNull TextView tvDayBoard,
      @NonNull TextView tvWeekBoard) {
    this.rootView = rootView;
    this.bar = bar;
    this.layoutBottom = layoutBottom;
    this.layoutPanel = layoutPanel;
    this.layoutRefresh = layoutRefresh;
    this.listContribution = listContribution;
    this.tabContribution = tabContribution;
    this.tvDayBoard = tvDayBoard;
    this.tvWeekBoard = tvWeekBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // the addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_base_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRoomRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this order and id is overwritten before each one, so after a break id
      // names the child that was not found. For example, if bar exists but layout_bottom does not,
      // the error names layout_bottom.
      id = R.id.bar;
      AppBarLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      ItemRoomContributionBinding binding_layoutBottom = ItemRoomContributionBinding.bind(layoutBottom);

      id = R.id.layout_panel;
      ContentPanelLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_contribution;
      RecyclerView listContribution = rootView.findViewById(id);
      if (listContribution == null) {
        break missingId;
      }

      id = R.id.tab_contribution;
      LinearLayout tabContribution = rootView.findViewById(id);
      if (tabContribution == null) {
        break missingId;
      }

      id = R.id.tv_day_board;
      TextView tvDayBoard = rootView.findViewById(id);
      if (tvDayBoard == null) {
        break missingId;
      }

      id = R.id.tv_week_board;
      TextView tvWeekBoard = rootView.findViewById(id);
      if (tvWeekBoard == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentBaseRoomRankBinding((ConstraintLayout) rootView, bar, binding_layoutBottom,
          layoutPanel, layoutRefresh, listContribution, tabContribution, tvDayBoard, tvWeekBoard);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
