/*
 * Gives typed access to the item_im_chat_safe_mode_svga layout, which holds a safe-mode image and
 * an SVGAImageView under a FrameLayout root. Both inflate overloads end in bind. bind finds the
 * two children by id and throws a NullPointerException naming the first id it cannot find. The
 * FrameLayout cast on the root is unchecked.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemImChatSafeModeSvgaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSafeMode;

  @NonNull
  public final SVGAImageView svga;

  public ItemImChatSafeModeSvgaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSafeMode, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.ivSafeMode = ivSafeMode;
    this.svga = svga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatSafeModeSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSafeModeSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the inflater returns the layout's root. The optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_safe_mode_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSafeModeSvgaBinding bind(@NonNull View rootView) {
    int id;
    // ivSafeMode is looked up before svga, so if both are missing the error names ivSafeMode. id
    // always holds the id of the view being looked up when a break leaves the block.
    missingId: {
      id = R.id.ivSafeMode;
      ImageView ivSafeMode = rootView.findViewById(id);
      if (ivSafeMode == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = rootView.findViewById(id);
      if (svga == null) {
        break missingId;
      }

      return new ItemImChatSafeModeSvgaBinding((FrameLayout) rootView, ivSafeMode, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
