/*
 * Binds item_resource_image, whose whole layout is a single ImageView. bind does no id lookup: it
 * casts the root and stores that one view both as rootView and as ivImage. inflate creates the
 * view, adds it to parent only when asked, then hands it to bind.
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

import java.util.Objects;

public final class ItemResourceImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ImageView ivImage;

  public ItemResourceImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resource_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceImageBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast runs.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not an ImageView throws ClassCastException here.
    ImageView view = (ImageView) rootView;
    return new ItemResourceImageBinding((ImageView) rootView, view);
  }
}
