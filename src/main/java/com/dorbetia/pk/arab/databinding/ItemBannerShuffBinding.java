/*
 * Binds a layout whose only view is a ShapeableImageView, offering that view through getRoot and
 * again as image; no child is looked up.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBannerShuffBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  /**
   * Alias of rootView, not a separate child; both fields point at the same view.
   */
  @NonNull
  public final ShapeableImageView image;

  public ItemBannerShuffBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerShuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_banner_shuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShuffBinding bind(@NonNull View rootView) {
    // Without this check a null root would flow through both casts into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the inflated root is some other view type.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemBannerShuffBinding((ShapeableImageView) rootView, image);
  }
}
