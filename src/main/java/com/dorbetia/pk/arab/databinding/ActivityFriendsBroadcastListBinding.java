/*
 * Binds the views of the friends broadcast list layout to typed final fields so callers can reach
 * them without their own id lookups. Both inflate methods build the view tree and pass it to bind,
 * which can also be called directly on a tree that already exists. bind looks up each required
 * child by id and calls the constructor only after all of them are found. If any child is absent
 * it throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFriendsBroadcastListBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to CoordinatorLayout without checking,
   * so a root of another type ends in a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivFriendsBroadcastBack;

  @NonNull
  public final ImageView ivFriendsBroadcastGuide;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNew;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final RecyclerView listFriendsBroadcasts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvFriendsBroadcastTitle;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes only from bind,
   * so direct callers must supply real views themselves.
   */
  public ActivityFriendsBroadcastListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivFriendsBroadcastBack,
      @NonNull ImageView ivFriendsBroadcastGuide, @NonNull AppBarLayout layoutBar,
      @NonNull ConstraintLayout layoutEmpty, @NonNull LinearLayout layoutNew,
      @NonNull CollapsingToolbarLayout layoutToolbar, @NonNull RecyclerView listFriendsBroadcasts,
      @NonNull Toolbar toolbar, @NonNull ImageView tvEmpty,
      @NonNull TextView tvFriendsBroadcastTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivFriendsBroadcastBack = ivFriendsBroadcastBack;
    this.ivFriendsBroadcastGuide = ivFriendsBroadcastGuide;
    this.layoutBar = layoutBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutNew = layoutNew;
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

  @NonNull
  public static ActivityFriendsBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_friends_broadcast_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBroadcastListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break carries the id of the view just found
    // missing; reaching the return means all eleven children exist.
    missingId: {
      // Checks run in a fixed order and stop at the first failure: if guide_line and toolbar were
      // both missing, only guide_line would be reported.
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivFriendsBroadcastBack;
      ImageView ivFriendsBroadcastBack = rootView.findViewById(id);
      if (ivFriendsBroadcastBack == null) {
        break missingId;
      }

      id = R.id.ivFriendsBroadcastGuide;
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFriendsBroadcastTitle;
      TextView tvFriendsBroadcastTitle = rootView.findViewById(id);
      if (tvFriendsBroadcastTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityFriendsBroadcastListBinding((CoordinatorLayout) rootView, guideLine,
          ivFriendsBroadcastBack, ivFriendsBroadcastGuide, layoutBar, layoutEmpty, layoutNew,
          layoutToolbar, listFriendsBroadcasts, toolbar, tvEmpty, tvFriendsBroadcastTitle);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout mismatch shows up at bind time rather than later, at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
