/*
 * Binds the blacklist screen's views: a search field with its icon and container, a swipe-refresh
 * wrapper, a content panel, a recycler list and an included top bar. inflate creates the tree from
 * activity_new_blacklist and passes its root to bind. bind resolves each view by ID in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. The
 * top bar is held as its own LayoutTopBarBinding, so its child views are reached through layoutTop
 * rather than directly.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.ContentPanelLayout;

public final class ActivityNewBlacklistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ContentPanelLayout layoutContentPanel;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Holds the binding of the included top-bar layout, not a View; that binding's root is the view
   * found under R.id.layout_top.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityNewBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull ContentPanelLayout layoutContentPanel, @NonNull LinearLayout layoutSearch,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LayoutTopBarBinding layoutTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutContentPanel = layoutContentPanel;
    this.layoutSearch = layoutSearch;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, if asked for, is done by addView afterwards so
    // that bind receives the inflated root rather than the parent. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBlacklistBinding bind(@NonNull View rootView) {
    // The lookups run in field order, so when several views are absent only the first in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_content_panel;
      ContentPanelLayout layoutContentPanel = rootView.findViewById(id);
      if (layoutContentPanel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs on the found view, so the top bar's children are resolved inside its
      // own subtree. It runs before recycler_view is looked up, and anything it throws propagates
      // out of this method.
      LayoutTopBarBinding binding_layoutTop = LayoutTopBarBinding.bind(layoutTop);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityNewBlacklistBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          layoutContentPanel, layoutSearch, layoutSwipeRefresh, binding_layoutTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
