/*
 * Binds the popup navigation bar layout: a ConstraintLayout root with a left icon, left and right
 * FrameLayout containers, and a NavigationBarPopupIndicator. The inflate overloads build the tree,
 * add it to parent only on request, and pass the root to bind. bind checks the four ids in a fixed
 * order and constructs the holder only when none is missing.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBarPopupIndicator;

public final class ZpBaseUiNavigationBarPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final NavigationBarPopupIndicator navigationIndicator;

  public ZpBaseUiNavigationBarPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull FrameLayout layoutLeft,
      @NonNull FrameLayout layoutRight,
      @NonNull NavigationBarPopupIndicator navigationIndicator) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.navigationIndicator = navigationIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpBaseUiNavigationBarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpBaseUiNavigationBarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zp_base_ui_navigation_bar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpBaseUiNavigationBarPopupBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit: any null lookup breaks out with id naming that
    // view, and the code after the block turns it into an exception.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layout_left;
      FrameLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.navigation_indicator;
      // navigation_indicator is also looked up in ZpBaseUiIndicatorBinding, but here the result
      // must be a NavigationBarPopupIndicator. The assignment casts it, so a view of another type
      // under this id fails with ClassCastException.
      NavigationBarPopupIndicator navigationIndicator = rootView.findViewById(id);
      if (navigationIndicator == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the cast throws ClassCastException even though
      // every child was found.
      return new ZpBaseUiNavigationBarPopupBinding((ConstraintLayout) rootView, ivLeft, layoutLeft,
          layoutRight, navigationIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
