/*
 * Binds the decorate page, whose root is a SwipeRefreshLayout holding a retry text and a
 * RecyclerView. bind looks up the two children by ID and reuses the root itself as the refresh
 * layout, so only two lookups can fail.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PageDecorateBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CTextView failedRetry;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field and rootView refer to the same object, so a listener or refreshing state set
   * through either one is seen through the other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public PageDecorateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CTextView failedRetry, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.failedRetry = failedRetry;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDecorateBinding bind(@NonNull View rootView) {
    int id;
    // Only failed_retry and recycler_view are searched. If failed_retry is found and recycler_view
    // is missing, id still holds recycler_view's ID and the message names it.
    missingId: {
      id = R.id.failed_retry;
      CTextView failedRetry = rootView.findViewById(id);
      if (failedRetry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Both uses of rootView cast it to SwipeRefreshLayout, and no ID is checked for the root. A
      // layout whose root is another type throws ClassCastException at the first cast.
      return new PageDecorateBinding((SwipeRefreshLayout) rootView, failedRetry, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
