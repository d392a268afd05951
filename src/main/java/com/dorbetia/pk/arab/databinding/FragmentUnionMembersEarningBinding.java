/*
 * Binds the fragment_union_members_earning layout, whose root is a SwipeRefreshLayout holding a
 * CTextView and a RecyclerView. The binding exposes the root twice, as rootView and as
 * refreshLayout, both pointing at the same object. inflate passes the inflated tree to bind, which
 * finds the two children by ID and throws, naming the first one missing.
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

public final class FragmentUnionMembersEarningBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same instance as rootView, set in bind from the root itself. It needs no lookup of
   * its own and can never be the cause of the missing-view exception.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentUnionMembersEarningBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CTextView msg, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.msg = msg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionMembersEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnionMembersEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_union_members_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionMembersEarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root view, so it is cast rather than searched for. A root of any
      // other type fails here with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUnionMembersEarningBinding((SwipeRefreshLayout) rootView, msg,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
