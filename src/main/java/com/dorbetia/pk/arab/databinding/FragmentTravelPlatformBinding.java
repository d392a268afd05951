/*
 * Binds the fragment_travel_platform layout into final fields: a FrameLayout root holding an
 * AppBarLayout, an inner FrameLayout container, a ProgressBar, a RecyclerView and a TextView.
 * inflate builds the view tree and passes it to bind. bind checks the five IDs one after another
 * and builds the binding only once all are found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;

public final class FragmentTravelPlatformBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvTravelPlatform;

  @NonNull
  public final TextView tvTips;

  public FragmentTravelPlatformBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvTravelPlatform,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.loading = loading;
    this.rvTravelPlatform = rvTravelPlatform;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_travel_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelPlatformBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that failed. For example, if app_bar_layout is found but container is not, the
    // message names container and the later three IDs are never searched.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_travel_platform;
      RecyclerView rvTravelPlatform = rootView.findViewById(id);
      if (rvTravelPlatform == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root itself is cast to
      // FrameLayout, so a layout with another root type throws ClassCastException here.
      return new FragmentTravelPlatformBinding((FrameLayout) rootView, appBarLayout, container,
          loading, rvTravelPlatform, tvTips);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
