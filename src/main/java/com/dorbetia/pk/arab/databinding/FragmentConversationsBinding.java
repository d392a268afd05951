/*
 * Binds the conversations layout, whose root is itself the swipe refresh container wrapping a
 * RecyclerView and an empty-state label. bind looks up the two children by ID. The refresh layout
 * needs no lookup because it is the root.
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

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView conversationsRecyclerView;

  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentConversationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView conversationsRecyclerView, @NonNull CTextView emptyLabel,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conversationsRecyclerView = conversationsRecyclerView;
    this.emptyLabel = emptyLabel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object that refreshLayout holds.
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.conversations_recyclerView;
      RecyclerView conversationsRecyclerView = rootView.findViewById(id);
      if (conversationsRecyclerView == null) {
        break missingId;
      }

      // The field is named emptyLabel but its ID is empty_layout_label, so a layout change must
      // keep that ID.
      id = R.id.empty_layout_label;
      CTextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      // This is the root cast again, so rootView and refreshLayout point to the same object and
      // there is no ID to check. A root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentConversationsBinding((SwipeRefreshLayout) rootView,
          conversationsRecyclerView, emptyLabel, refreshLayout);
    }
    // Only the two child lookups can lead here, so id is either conversations_recyclerView or
    // empty_layout_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
