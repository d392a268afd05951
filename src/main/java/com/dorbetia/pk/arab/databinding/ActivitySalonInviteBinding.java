/*
 * Wraps the activity_salon_invite layout, whose root is a ConstraintLayout, and exposes six
 * required children: a MaterialButton, a LoadingView, a ContentPanelLayout, a PullRefreshLayout, a
 * LoadMoreRecyclerView and a ZpToolBar. Callers obtain an instance through inflate or bind. bind
 * looks up each child by id and constructs the object only when none is null. A missing view ends
 * in a NullPointerException naming its id, so fields are never null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class ActivitySalonInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final PullRefreshLayout layoutRefresh;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivitySalonInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull LoadingView layoutLoading,
      @NonNull ContentPanelLayout layoutPanel, @NonNull PullRefreshLayout layoutRefresh,
      @NonNull LoadMoreRecyclerView list, @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutLoading = layoutLoading;
    this.layoutPanel = layoutPanel;
    this.layoutRefresh = layoutRefresh;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater size the root from parent's
    // layout params; attaching is left to the flag check.
    View root = inflater.inflate(R.layout.activity_salon_invite, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups stop at the first null and break to the throw. For example, a layout without
    // R.id.list has btn_search, layoutLoading, layoutPanel and layoutRefresh resolved, then
    // reports list and never searches for toolbar.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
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

      id = R.id.list;
      LoadMoreRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so this class only fits trees shaped like
      // activity_salon_invite.
      return new ActivitySalonInviteBinding((ConstraintLayout) rootView, btnSearch, layoutLoading,
          layoutPanel, layoutRefresh, list, toolbar);
    }
    // getResourceName converts the id left by the failed lookup into its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
