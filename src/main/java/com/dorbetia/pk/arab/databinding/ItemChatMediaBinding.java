/*
 * Wraps the item_chat_media layout, whose ConstraintLayout root contains a single GIF-capable
 * image view. inflate builds the tree detached, adds it to the parent only when asked, and calls
 * bind. bind finds the image by ID or throws with its resource name.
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

public final class ItemChatMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView image;

  public ItemChatMediaBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only contributes layout parameters. A null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      GifImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only if the image exists. The root is cast unchecked, so it must be a
      // ConstraintLayout.
      return new ItemChatMediaBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
