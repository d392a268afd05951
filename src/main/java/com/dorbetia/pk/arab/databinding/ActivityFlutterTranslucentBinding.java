/*
 * Wraps the activity_flutter_translucent layout, whose FrameLayout root is the only view it keeps.
 * inflate builds the tree, and bind just checks, casts and stores that root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityFlutterTranslucentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityFlutterTranslucentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout itself instead of parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_flutter_translucent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlutterTranslucentBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, because casting null
    // never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view type other than FrameLayout.
    return new ActivityFlutterTranslucentBinding((FrameLayout) rootView);
  }
}
