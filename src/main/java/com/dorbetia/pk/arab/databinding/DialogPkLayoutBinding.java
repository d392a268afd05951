/*
 * Binds the dialog_pk_layout layout, a root FrameLayout containing two FrameLayouts and a
 * LoadingView. bind looks up the three children by ID and throws, naming the first missing one;
 * rootLayout is taken directly from the passed view rather than searched for, so it and rootView
 * refer to the same object.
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
import com.dorbetia.sawa.base.view.LoadingView;

public final class DialogPkLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout launchLayout;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout runningLayout;

  public DialogPkLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout launchLayout,
      @NonNull LoadingView layoutLoading, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout runningLayout) {
    this.rootView = rootView;
    this.launchLayout = launchLayout;
    this.layoutLoading = layoutLoading;
    this.rootLayout = rootLayout;
    this.runningLayout = runningLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards so bind receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.launchLayout;
      FrameLayout launchLayout = rootView.findViewById(id);
      if (launchLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LoadingView layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      // No lookup here, so this step can never reach the missing-view error; the cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.runningLayout;
      FrameLayout runningLayout = rootView.findViewById(id);
      if (runningLayout == null) {
        break missingId;
      }

      return new DialogPkLayoutBinding((FrameLayout) rootView, launchLayout, layoutLoading,
          rootLayout, runningLayout);
    }
    // Only the launchLayout, layoutLoading and runningLayout lookups can bring control here, with
    // id naming the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
