package com.dorbetia.pk.arab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the present background that dialogs include as blurBg. The layout has no child IDs, so
 * the binding exposes only the root.
 */
public final class LayoutPresentBgBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutPresentBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPresentBgBinding(rootView);
  }
}
