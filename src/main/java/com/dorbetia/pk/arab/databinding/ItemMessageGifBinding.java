/*
 * Binds a layout whose root is itself a GifImageView, so the root and the image field are the same
 * view object. bind does no id lookups; it only casts the given view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMessageGifBinding implements ViewBinding {
  @NonNull
  public final GifImageView rootView;

  @NonNull
  public final GifImageView image;

  public ItemMessageGifBinding(@NonNull GifImageView rootView, @NonNull GifImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.item_message_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGifBinding bind(@NonNull View rootView) {
    // This explicit null test is the only check; a non-null view of another class fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView receive the same reference.
    GifImageView image = (GifImageView) rootView;
    return new ItemMessageGifBinding((GifImageView) rootView, image);
  }
}
