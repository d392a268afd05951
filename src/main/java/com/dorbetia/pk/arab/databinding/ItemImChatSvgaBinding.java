/*
 * Wraps the item_im_chat_svga layout, whose root is itself the SVGAImageView. rootView and svga
 * therefore refer to the same object, and bind does no child lookup.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemImChatSvgaBinding implements ViewBinding {
  @NonNull
  public final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView svga;

  public ItemImChatSvgaBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSvgaBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports by name. A root of any other type fails at the cast
    // below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SVGAImageView svga = (SVGAImageView) rootView;

    return new ItemImChatSvgaBinding((SVGAImageView) rootView, svga);
  }
}
