/*
 * Binds item_gif, a ConstraintLayout root with a single GifImageView, so callers can reach the gif
 * view through the gif field after calling inflate or bind.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemGifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gif;

  public ItemGifBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gif) {
    this.rootView = rootView;
    this.gif = gif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root even when a parent is given, because attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here reports the gif id, for example when bind is given
      // a tree inflated from a different layout.
      id = R.id.gif;
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      return new ItemGifBinding((ConstraintLayout) rootView, gif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
