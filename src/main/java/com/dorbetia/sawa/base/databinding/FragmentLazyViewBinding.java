/*
 * Wraps the root FrameLayout of the fragment_lazy_view layout so callers can inflate or bind it
 * and then reach the root through getRoot. Both inflate overloads end in bind. The binding keeps
 * no child views, so bind only checks for null and casts the root.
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

public final class FragmentLazyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentLazyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Adding happens separately in the branch below, only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_lazy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new FragmentLazyViewBinding((FrameLayout) rootView);
  }
}
