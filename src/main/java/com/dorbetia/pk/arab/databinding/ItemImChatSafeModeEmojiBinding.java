/*
 * Gives typed access to the two image views of the item_im_chat_safe_mode_emoji layout, the emoji
 * image and the safe-mode image. Both inflate overloads end in bind. bind looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find. The root is cast to
 * FrameLayout unchecked, so the layout's top element must be one.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemImChatSafeModeEmojiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSafeMode;

  public ItemImChatSafeModeEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivSafeMode) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivSafeMode = ivSafeMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatSafeModeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSafeModeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false returns this layout's root instead of the parent. The
    // optional attach happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_safe_mode_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSafeModeEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found.
    // ivEmoji is checked before ivSafeMode, so when both are absent, ivEmoji is the one reported.
    missingId: {
      id = R.id.ivEmoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivSafeMode;
      ImageView ivSafeMode = rootView.findViewById(id);
      if (ivSafeMode == null) {
        break missingId;
      }

      return new ItemImChatSafeModeEmojiBinding((FrameLayout) rootView, ivEmoji, ivSafeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
