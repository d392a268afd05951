/*
 * Binds the tab indicator layout: a LinearLayout root holding a MagicIndicator, a
 * NavigationBarPopup, a NavigationBarIndicator and a ZPViewPager2. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates unattached, optionally
 * adds the root to the parent, and passes it to bind. bind resolves the four children in a fixed
 * order and returns the holder only if each is found; otherwise it reports the first missing id in
 * a NullPointerException.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.NavigationBarIndicator;
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBarPopup;
import com.dorbetia.sawa.base.zpbaseui.widget.ZPViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ZpBaseUiIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NavigationBarPopup navigationBarPopup;

  @NonNull
  public final NavigationBarIndicator navigationIndicator;

  @NonNull
  public final ZPViewPager2 viewPager;

  public ZpBaseUiIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull NavigationBarPopup navigationBarPopup,
      @NonNull NavigationBarIndicator navigationIndicator, @NonNull ZPViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navigationBarPopup = navigationBarPopup;
    this.navigationIndicator = navigationIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpBaseUiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the result is detached, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpBaseUiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zp_base_ui_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups stay inside the new layout even when
    // it was added to a parent that has views with the same ids.
    return bind(root);
  }

  @NonNull
  public static ZpBaseUiIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navigation_bar_popup;
      NavigationBarPopup navigationBarPopup = rootView.findViewById(id);
      if (navigationBarPopup == null) {
        break missingId;
      }

      id = R.id.navigation_indicator;
      NavigationBarIndicator navigationIndicator = rootView.findViewById(id);
      if (navigationIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ZPViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; any other root type throws ClassCastException here,
      // after all four children were found.
      return new ZpBaseUiIndicatorBinding((LinearLayout) rootView, indicator, navigationBarPopup,
          navigationIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
