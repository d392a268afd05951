/*
 * Wraps a layout whose root is itself a Banner, so the binding holds only that root and bind looks
 * up no children.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.youth.banner.Banner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  public ItemBannerBinding(@NonNull Banner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the Banner root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBannerBinding((Banner) rootView);
  }
}
