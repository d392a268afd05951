/*
 * Binds a layout made of a FrameLayout root that holds a single CommonStateLayout. inflate builds
 * the root without attaching it, adds it to the parent only when attachToParent is true, and hands
 * it to bind. bind finds layout_state and then casts the root to FrameLayout.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout;

public final class FragmentFixHeightStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonStateLayout layoutState;

  public FragmentFixHeightStateBinding(@NonNull FrameLayout rootView,
      @NonNull CommonStateLayout layoutState) {
    this.rootView = rootView;
    this.layoutState = layoutState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixHeightStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixHeightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the FrameLayout root is what gets bound. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_fix_height_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixHeightStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_state;
      CommonStateLayout layoutState = rootView.findViewById(id);
      if (layoutState == null) {
        break missingId;
      }

      // Runs only once layout_state has been found. If rootView is not a FrameLayout, the cast
      // throws ClassCastException.
      return new FragmentFixHeightStateBinding((FrameLayout) rootView, layoutState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
