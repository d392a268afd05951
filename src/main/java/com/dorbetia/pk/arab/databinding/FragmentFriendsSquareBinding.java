/*
 * Binds the friends-square screen, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, a refreshable broadcast list and an empty-state panel. inflate builds
 * R.layout.fragment_friends_square and passes the root to bind. bind resolves eleven views by id
 * in alphabetical id order, from guide_line to tv_friends_broadcast_title. It returns an instance
 * holding them all only when each is present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentFriendsSquareBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivFriendsBroadcastGuide;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNew;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final RecyclerView listFriendsBroadcasts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as an ImageView, so the view with id tv_empty must be an ImageView or a subclass of
   * it for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvFriendsBroadcastTitle;

  /**
   * Assigns each reference unchanged. No view is checked here, so direct callers must already hold
   * the correct views.
   */
  public FragmentFriendsSquareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivFriendsBroadcastGuide,
      @NonNull AppBarLayout layoutBar, @NonNull ConstraintLayout layoutEmpty,
      @NonNull LinearLayout layoutNew, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull CollapsingToolbarLayout layoutToolbar, @NonNull RecyclerView listFriendsBroadcasts,
      @NonNull Toolbar toolbar, @NonNull ImageView tvEmpty,
      @NonNull TextView tvFriendsBroadcastTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivFriendsBroadcastGuide = ivFriendsBroadcastGuide;
    this.layoutBar = layoutBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutNew = layoutNew;
    this.layoutRefresh = layoutRefresh;
    this.layoutToolbar = layoutToolbar;
    this.listFriendsBroadcasts = listFriendsBroadcasts;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFriendsBroadcastTitle = tvFriendsBroadcastTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentFriendsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The manual addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsSquareBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out immediately. id still holds that lookup's id, so the
    // error names exactly the view that was not found.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_friends_broadcast_guide;
      ImageView ivFriendsBroadcastGuide = rootView.findViewById(id);
      if (ivFriendsBroadcastGuide == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      AppBarLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_new;
      LinearLayout layoutNew = rootView.findViewById(id);
      if (layoutNew == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CollapsingToolbarLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.list_friends_broadcasts;
      RecyclerView listFriendsBroadcasts = rootView.findViewById(id);
      if (listFriendsBroadcasts == null) {
        break missingId;
      }

      // The result is typed as the androidx appcompat Toolbar, so a view of another toolbar class
      // under this id fails when it is assigned.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Because findViewById's result is assigned to ImageView, a view of another type with this
      // id throws ClassCastException here rather than producing the missing-view error.
      ImageView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_friends_broadcast_title;
      TextView tvFriendsBroadcastTitle = rootView.findViewById(id);
      if (tvFriendsBroadcastTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; any other root type throws
      // ClassCastException even after all lookups pass.
      return new FragmentFriendsSquareBinding((CoordinatorLayout) rootView, guideLine,
          ivFriendsBroadcastGuide, layoutBar, layoutEmpty, layoutNew, layoutRefresh, layoutToolbar,
          listFriendsBroadcasts, toolbar, tvEmpty, tvFriendsBroadcastTitle);
    }
    // Reached only through a break, at which point id holds the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
