/*
 * Binds item_im_chat_emoji, whose root is itself the ImageView, so ivEmoji and rootView are the
 * same object. Unlike the ID-based bindings, bind performs no lookup. It can fail only on a null
 * root or on a root of the wrong type.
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

public final class ItemImChatEmojiBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivEmoji;

  public ItemImChatEmojiBinding(@NonNull ImageView rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatEmojiBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and the binding would hold null fields; this check makes
    // a null root fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivEmoji = (ImageView) rootView;

    return new ItemImChatEmojiBinding((ImageView) rootView, ivEmoji);
  }
}
