/*
 * Gives typed access to a FrameLayout row whose only looked-up child is a ShapeableImageView.
 * Inflating through either overload ends in bind, which fails with a NullPointerException naming
 * the ID if the image is missing.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAudioRoomAdvertisingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivAdvertising;

  public ItemAudioRoomAdvertisingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivAdvertising) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_room_advertising, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomAdvertisingBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivAdvertising;
      ShapeableImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is another type.
      return new ItemAudioRoomAdvertisingBinding((FrameLayout) rootView, ivAdvertising);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
