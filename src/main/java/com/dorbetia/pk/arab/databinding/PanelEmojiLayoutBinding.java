/*
 * Binds the panel_emoji_layout layout to a holder with its LinearLayout root, a TouchSafeViewPager
 * and a CSmartTabLayout. inflate builds the tree and bind finds the pager, then the tab bar, by
 * id; a missing child makes bind throw with that child's resource name, and a root of another
 * class makes the final cast throw.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class PanelEmojiLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TouchSafeViewPager resourcePager;

  @NonNull
  public final CSmartTabLayout resourceTabBar;

  public PanelEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TouchSafeViewPager resourcePager, @NonNull CSmartTabLayout resourceTabBar) {
    this.rootView = rootView;
    this.resourcePager = resourcePager;
    this.resourceTabBar = resourceTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is what bind receives; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.panel_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmojiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.resource_pager;
      // The found view is assigned as TouchSafeViewPager, so a view of another class under this id
      // makes bind throw ClassCastException.
      TouchSafeViewPager resourcePager = rootView.findViewById(id);
      if (resourcePager == null) {
        break missingId;
      }

      id = R.id.resource_tab_bar;
      CSmartTabLayout resourceTabBar = rootView.findViewById(id);
      if (resourceTabBar == null) {
        break missingId;
      }

      return new PanelEmojiLayoutBinding((LinearLayout) rootView, resourcePager, resourceTabBar);
    }
    // The pager is checked first, so with both children absent the message names resource_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
