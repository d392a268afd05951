/*
 * Binds the fastest-finish layout: inflate builds the tree from the layout resource, and bind
 * looks up five child views by ID in a fixed order. The resulting object exposes those five views
 * alongside the ConstraintLayout root. A missing ID stops the lookups and throws, so a binding
 * exists only when all five views were found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

public final class LayoutTravelFastestFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHasFast;

  @NonNull
  public final FrameLayout flNoFast;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpFastFinish;

  public LayoutTravelFastestFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHasFast, @NonNull FrameLayout flNoFast, @NonNull ImageView ivTop,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpFastFinish) {
    this.rootView = rootView;
    this.flHasFast = flHasFast;
    this.flNoFast = flNoFast;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
    this.vpFastFinish = vpFastFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelFastestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelFastestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching is a separate addView
    // step, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_travel_fastest_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelFastestFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed. If fl_has_fast and
    // fl_no_fast are found but iv_top is not, the exception names iv_top and the later views are
    // never searched.
    missingId: {
      id = R.id.fl_has_fast;
      FrameLayout flHasFast = rootView.findViewById(id);
      if (flHasFast == null) {
        break missingId;
      }

      id = R.id.fl_no_fast;
      FrameLayout flNoFast = rootView.findViewById(id);
      if (flNoFast == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_fast_finish;
      ViewPager2 vpFastFinish = rootView.findViewById(id);
      if (vpFastFinish == null) {
        break missingId;
      }

      // This cast runs only after every child was found, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutTravelFastestFinishBinding((ConstraintLayout) rootView, flHasFast, flNoFast,
          ivTop, tvTitle, vpFastFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
