/*
 * Wraps the item_svga layout: a ConstraintLayout root holding one SVGAImageView. inflate produces
 * the view tree and passes it to bind. bind finds the SVGA view by ID and returns a holder, or
 * throws a NullPointerException naming the ID when the view is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSvgaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svga;

  public ItemSvgaBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the ConstraintLayout that bind casts. Attaching happens
    // next, and only if the caller asks for it.
    View root = inflater.inflate(R.layout.item_svga, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvgaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svga;
      SVGAImageView svga = rootView.findViewById(R.id.svga);
      if (svga == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemSvgaBinding((ConstraintLayout) rootView, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
