/*
 * Binds the fragment_pk_host_invite layout, whose root is itself a SwipeRefreshLayout, to typed
 * fields. inflate builds the tree and calls bind. bind wraps the layout_empty view in its own
 * binding, reuses the root as the refresh layout, finds rv_invite, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentPkHostInviteBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutContentPanelEmptyBinding layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvInvite;

  public FragmentPkHostInviteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutContentPanelEmptyBinding layoutEmpty,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvInvite) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.rvInvite = rvInvite;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkHostInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkHostInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_pk_host_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkHostInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutContentPanelEmptyBinding bind = LayoutContentPanelEmptyBinding.bind(layoutEmpty);
      // layoutRefresh is not looked up: the root serves as it, so rootView and layoutRefresh are
      // the same object, and a root that is not a SwipeRefreshLayout fails here with
      // ClassCastException before rv_invite is checked.
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv_invite;
      RecyclerView rvInvite = rootView.findViewById(id);
      if (rvInvite == null) {
        break missingId;
      }

      return new FragmentPkHostInviteBinding((SwipeRefreshLayout) rootView, bind, layoutRefresh,
          rvInvite);
    }
    // id holds R.id.layout_empty or R.id.rv_invite, whichever lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
