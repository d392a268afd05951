/*
 * Keeps references to the two required child views of dialog_gift_rewards, an IndicatorView and a
 * ViewPager, under a FrameLayout root. inflate builds the layout and passes its root to bind,
 * which returns a binding only when both views are found and otherwise throws with the missing
 * id's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.medal.IndicatorView;

public final class DialogGiftRewardsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the IndicatorView from the com.dorbetia.sawa.medal package, so the view with this id
   * must be that class or the assignment in bind fails.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager viewPager;

  public DialogGiftRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done afterwards with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRewardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If indicatorView is found but view_pager is not, id still holds view_pager at the break, and
    // the exception names it.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogGiftRewardsBinding((FrameLayout) rootView, indicatorView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
