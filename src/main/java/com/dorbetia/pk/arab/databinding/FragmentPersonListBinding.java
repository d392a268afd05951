/*
 * Binds the fragment_person_list layout, whose root is a PullRefreshLayout wrapping a
 * ContentPanelLayout and a RecyclerView. bind looks up the two children by ID and uses the root
 * view itself for layoutSwipeRefresh, so rootView and layoutSwipeRefresh are the same object.
 * inflate creates the tree and calls bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.widget.ContentPanelLayout;

public final class FragmentPersonListBinding implements ViewBinding {
  @NonNull
  public final PullRefreshLayout rootView;

  @NonNull
  public final ContentPanelLayout layoutContentPanel;

  @NonNull
  public final PullRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPersonListBinding(@NonNull PullRefreshLayout rootView,
      @NonNull ContentPanelLayout layoutContentPanel,
      @NonNull PullRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutContentPanel = layoutContentPanel;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root where it is
   * needed.
   */
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The PullRefreshLayout cast happens between the two lookups without changing id. A root of
   * another type therefore fails with ClassCastException rather than the missing-view message, and
   * only after layout_content_panel was found.
   */
  @NonNull
  public static FragmentPersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content_panel;
      ContentPanelLayout layoutContentPanel = rootView.findViewById(id);
      if (layoutContentPanel == null) {
        break missingId;
      }

      // The root view itself is the swipe-refresh layout.
      PullRefreshLayout layoutSwipeRefresh = (PullRefreshLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPersonListBinding((PullRefreshLayout) rootView, layoutContentPanel,
          layoutSwipeRefresh, recyclerView);
    }
    // id is R.id.layout_content_panel or R.id.recycler_view, whichever was checked last; the root
    // cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
