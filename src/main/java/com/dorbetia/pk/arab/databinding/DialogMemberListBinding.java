/*
 * Gives typed, final references to the dialog_member_list layout: a FrameLayout root holding a
 * ConstraintLayout, a FrameLayout, a plain View, a MagicIndicator, a TextView and a ViewPager2.
 * bind finds the six children in a fixed order and throws naming the first one absent. The inflate
 * overloads only create the root before calling bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogMemberListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogMemberListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutTop, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.tvTab = tvTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the returned root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, and the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_member_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view with the line id passes; only a missing id fails here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Must be a ViewPager2. A view of another class under view_pager makes this assignment throw
      // ClassCastException rather than reach the missing-id path.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException.
      return new DialogMemberListBinding((FrameLayout) rootView, layoutContent, layoutTop, line,
          magicIndicator, tvTab, viewPager);
    }
    // Lookups stop at the first null, so a layout missing both layout_top and tv_tab reports only
    // layout_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
