/*
 * Binds item_im_chat_image, whose root is itself the RoundCornerImageView, so ivImage and rootView
 * are the same object. bind performs no ID lookup. It fails only when the root is null or is not a
 * RoundCornerImageView.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemImChatImageBinding implements ViewBinding {
  @NonNull
  public final RoundCornerImageView rootView;

  @NonNull
  public final RoundCornerImageView ivImage;

  public ItemImChatImageBinding(@NonNull RoundCornerImageView rootView,
      @NonNull RoundCornerImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatImageBinding bind(@NonNull View rootView) {
    // A null root would pass both casts and leave null fields, so this check rejects it first with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast replaces a lookup, so the layout root must be a RoundCornerImageView or this line
    // throws ClassCastException.
    RoundCornerImageView ivImage = (RoundCornerImageView) rootView;

    return new ItemImChatImageBinding((RoundCornerImageView) rootView, ivImage);
  }
}
