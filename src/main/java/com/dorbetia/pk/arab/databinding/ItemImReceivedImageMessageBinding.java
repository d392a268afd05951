/*
 * Gives typed access to the item_im_received_image_message layout: a ConstraintLayout root holding
 * a GifImageView, a CardView, an ImageView and an SVGAImageView. Both inflate overloads create the
 * view tree and hand it to bind, which is also the entry point for a view that is already
 * inflated. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first id that is absent. Because of that, the final public fields are never null
 * after construction.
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

import com.appsflyer.R;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemImReceivedImageMessageBinding implements ViewBinding {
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

  public ItemImReceivedImageMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImReceivedImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form uses no parent, so there are no parent-derived layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the item root. When attachToParent is
    // set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_received_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. If image and image_container resolve but
    // safe_mode_lock does not, the break leaves id at safe_mode_lock and svga is never looked up.
    missingId: {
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

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ItemImReceivedImageMessageBinding((ConstraintLayout) rootView, image,
          imageContainer, safeModeLock, svga);
    }
    // The numeric id is turned into its resource name, so the exception reports the missing view
    // by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
