/*
 * Gives typed access to the fragment_rank layout, whose top view is a SwipeRefreshLayout and which
 * contains three tab TextViews and a TouchSafeViewPager. The inflate methods inflate the layout
 * and hand the root to bind. bind casts the root, looks up the tabs and the pager in order, and
 * throws a NullPointerException naming the first missing ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the cast root in both fields;
   * changes made through either affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDailyTab;

  @NonNull
  public final TextView tvMonthTab;

  @NonNull
  public final TextView tvWeeklyTab;

  @NonNull
  public final TouchSafeViewPager viewPager;

  public FragmentRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvDailyTab,
      @NonNull TextView tvMonthTab, @NonNull TextView tvWeeklyTab,
      @NonNull TouchSafeViewPager viewPager) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tvDailyTab = tvDailyTab;
    this.tvMonthTab = tvMonthTab;
    this.tvWeeklyTab = tvWeeklyTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attachToParent true, a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a SwipeRefreshLayout fails with
    // ClassCastException before any ID is checked.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_daily_tab;
      TextView tvDailyTab = rootView.findViewById(id);
      if (tvDailyTab == null) {
        break missingId;
      }

      id = R.id.tv_month_tab;
      TextView tvMonthTab = rootView.findViewById(id);
      if (tvMonthTab == null) {
        break missingId;
      }

      id = R.id.tv_weekly_tab;
      TextView tvWeeklyTab = rootView.findViewById(id);
      if (tvWeeklyTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail once the first has
      // succeeded.
      return new FragmentRankBinding((SwipeRefreshLayout) rootView, swipeRefresh, tvDailyTab,
          tvMonthTab, tvWeeklyTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
