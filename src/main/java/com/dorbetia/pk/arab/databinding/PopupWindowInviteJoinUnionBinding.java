/*
 * Binds the popup_window_invite_join_union layout: a ConstraintLayout root with a close image, an
 * empty-state label, a SwipeRefreshLayout and a RecyclerView for a user list. inflate builds the
 * tree from the layout resource and delegates to bind. bind finds the four children by id in order
 * and throws, naming the first one missing; otherwise the constructor stores them in final fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowInviteJoinUnionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userList;

  public PopupWindowInviteJoinUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CTextView emptyLabel,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.close = close;
    this.emptyLabel = emptyLabel;
    this.refreshLayout = refreshLayout;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowInviteJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false gives the root layout params from the parent without
    // attaching it. The addView below attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_invite_join_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowInviteJoinUnionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is close, empty_label, refresh_layout, user_list. If two of these views are
    // absent, only the earlier one in that order is reported.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.empty_label;
      CTextView emptyLabel = (CTextView) rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = (RecyclerView) rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopupWindowInviteJoinUnionBinding((ConstraintLayout) rootView, close, emptyLabel,
          refreshLayout, userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
