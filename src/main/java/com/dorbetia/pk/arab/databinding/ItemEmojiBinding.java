/*
 * Binds a layout whose root is itself the single CTextView, so no child lookup is needed and bind
 * never reports a missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  public final CTextView rootView;

  @NonNull
  public final CTextView emoji;

  public ItemEmojiBinding(@NonNull CTextView rootView, @NonNull CTextView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public CTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked; a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the lookup failures other bindings report, giving
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emoji and rootView end up as the same object, so changes through either field affect the one
    // view.
    CTextView emoji = (CTextView) rootView;

    return new ItemEmojiBinding((CTextView) rootView, emoji);
  }
}
