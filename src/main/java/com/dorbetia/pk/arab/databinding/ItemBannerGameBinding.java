/*
 * Binds a layout made of a single ImageView and exposes that one view both as the root and as
 * image.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemBannerGameBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same object as rootView, because the layout's root is the image itself.
   */
  @NonNull
  public final ImageView image;

  public ItemBannerGameBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the ImageView itself; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerGameBinding bind(@NonNull View rootView) {
    // A null root would pass both casts unnoticed, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done; the cast throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemBannerGameBinding((ImageView) rootView, image);
  }
}
