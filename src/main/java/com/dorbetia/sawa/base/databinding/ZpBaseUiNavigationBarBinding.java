/*
 * Binds the navigation bar layout, a FrameLayout root with start and end icons and two
 * FontTextViews for an end description and the title. Inflation yields a detached root, adds it to
 * the parent only when asked, and hands it to bind. bind finds the four children in order and
 * throws a NullPointerException naming the first id that returns null.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.view.FontTextView;

public final class ZpBaseUiNavigationBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final FontTextView tvEndDesc;

  @NonNull
  public final FontTextView tvTitleNavi;

  public ZpBaseUiNavigationBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivStartIcon, @NonNull FontTextView tvEndDesc,
      @NonNull FontTextView tvTitleNavi) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.tvEndDesc = tvEndDesc;
    this.tvTitleNavi = tvTitleNavi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpBaseUiNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpBaseUiNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so the inflater can create layout
    // parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.zp_base_ui_navigation_bar, parent, false);
    if (attachToParent) {
      // Only this branch reads parent directly, so a null parent is allowed as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpBaseUiNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_end_icon;
      ImageView ivEndIcon = rootView.findViewById(id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = rootView.findViewById(id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      FontTextView tvEndDesc = rootView.findViewById(id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_navi;
      FontTextView tvTitleNavi = rootView.findViewById(id);
      if (tvTitleNavi == null) {
        break missingId;
      }

      return new ZpBaseUiNavigationBarBinding((FrameLayout) rootView, ivEndIcon, ivStartIcon,
          tvEndDesc, tvTitleNavi);
    }
    // id still holds the value set just before the failed lookup. For example, it is tv_end_desc
    // when the end description view is absent but both icons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
