/*
 * Binds the activity_friend_list layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a LinearLayout, an EditText, three ImageViews, a MagicIndicator and a
 * TouchSafeViewPager. Calls flow from inflate to bind to the constructor. bind checks the eight
 * children one by one and throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set and refers to one inflated tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlacklist;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * This is a second ConstraintLayout inside the root, distinct from rootView and found by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The view under magic_indicator must be this library type, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is a ViewPager-named custom type from another package, looked up under view_pager with
   * the same implicit cast.
   */
  @NonNull
  public final TouchSafeViewPager viewPager;

  public ActivityFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivBlacklist,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch,
      @NonNull ConstraintLayout layoutTop, @NonNull MagicIndicator magicIndicator,
      @NonNull TouchSafeViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBlacklist = ivBlacklist;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    // parent gets the view only when attachToParent is true, and a null parent then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView. If an id repeats, the first matching
      // view found is the one stored.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blacklist;
      ImageView ivBlacklist = rootView.findViewById(id);
      if (ivBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // layout_top is found by id like the other children, unlike the root, which is cast
      // directly.
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TouchSafeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView is the last check. A root that is not a ConstraintLayout fails with
      // ClassCastException only after all eight children were found.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivBlacklist, ivSearch, layoutSearch, layoutTop, magicIndicator, viewPager);
    }
    // This is reached only through a break, and id holds the id whose lookup returned null. For
    // example, it is R.id.iv_search if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
