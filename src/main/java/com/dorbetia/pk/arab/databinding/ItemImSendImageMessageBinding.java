/*
 * Binds the item_im_send_image_message layout, exposing a GIF-capable image view inside a
 * CardView, a lock icon and an SVGA animation view under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the four child ids in
 * order and throws a NullPointerException naming the first one absent, so every field of a
 * returned binding is non-null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemImSendImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView safeModeLock;

  @NonNull
  public final SVGAImageView svga;

  public ItemImSendImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView image, @NonNull CardView imageContainer,
      @NonNull ImageView safeModeLock, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.safeModeLock = safeModeLock;
    this.svga = svga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; if it were attached,
    // LayoutInflater would return the parent instead. A null parent with attachToParent true fails
    // on addView.
    View root = inflater.inflate(R.layout.item_im_send_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendImageMessageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Each lookup is typed by assignment, so a view with this id but of an unrelated class
      // throws ClassCastException rather than reaching the missing-id path.
      id = R.id.image;
      GifImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.safe_mode_lock;
      ImageView safeModeLock = rootView.findViewById(id);
      if (safeModeLock == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = rootView.findViewById(id);
      if (svga == null) {
        break missingId;
      }

      // All four children were found. The cast still requires the root to be a ConstraintLayout.
      return new ItemImSendImageMessageBinding((ConstraintLayout) rootView, image, imageContainer,
          safeModeLock, svga);
    }
    // id holds whichever constant was assigned last before the break. For example, a layout
    // lacking svga reports R.id.svga, because image, image_container and safe_mode_lock were found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
