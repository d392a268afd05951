/*
 * Gives typed access to three views of the gif_panel layout, a TouchSafeViewPager, a
 * CSmartTabLayout and a CTextView, under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which looks each child up by id and either constructs the binding or throws, naming
 * the missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class GifPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchSafeViewPager gifPager;

  @NonNull
  public final CSmartTabLayout gifTabBar;

  @NonNull
  public final CTextView retry;

  public GifPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TouchSafeViewPager gifPager,
      @NonNull CSmartTabLayout gifTabBar, @NonNull CTextView retry) {
    this.rootView = rootView;
    this.gifPager = gifPager;
    this.gifTabBar = gifTabBar;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent to get its layout params, but attached only below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gif_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pager, tab bar, then retry; a null result breaks to the throw with id still set
    // to that view's id.
    missingId: {
      id = R.id.gifPager;
      TouchSafeViewPager gifPager = rootView.findViewById(id);
      if (gifPager == null) {
        break missingId;
      }

      id = R.id.gifTabBar;
      CSmartTabLayout gifTabBar = rootView.findViewById(id);
      if (gifTabBar == null) {
        break missingId;
      }

      id = R.id.retry;
      CTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new GifPanelBinding((ConstraintLayout) rootView, gifPager, gifTabBar, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
