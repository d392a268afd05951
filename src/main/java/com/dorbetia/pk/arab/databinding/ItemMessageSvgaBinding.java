/*
 * Binds the item_message_svga layout, whose only view is an SVGAImageView root, so there are no
 * children to look up. bind checks for null, then casts the root and stores it in both rootView
 * and svga, which therefore name the same object.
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

public final class ItemMessageSvgaBinding implements ViewBinding {
  @NonNull
  public final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView svga;

  public ItemMessageSvgaBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSvgaBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument an error message naming rootView, since the casts
    // below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SVGAImageView svga = (SVGAImageView) rootView;

    return new ItemMessageSvgaBinding((SVGAImageView) rootView, svga);
  }
}
