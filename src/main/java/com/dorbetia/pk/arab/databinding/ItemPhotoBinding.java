/*
 * Binds the item_photo layout: a root ConstraintLayout with an image, a CardView container, an
 * indicator image and two TextViews, number_large and number_small. bind looks the five children
 * up in declaration order and builds the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView numberLarge;

  @NonNull
  public final TextView numberSmall;

  /**
   * The constructor does no checks of its own, so passing in views from some other tree skips the
   * id validation that bind performs.
   */
  public ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull ImageView indicator, @NonNull TextView numberLarge,
      @NonNull TextView numberSmall) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.indicator = indicator;
    this.numberLarge = numberLarge;
    this.numberSmall = numberSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. The optional
    // addView below then attaches the view, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before calling findViewById, so when a break leaves the block, id
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.number_large;
      TextView numberLarge = rootView.findViewById(id);
      if (numberLarge == null) {
        break missingId;
      }

      id = R.id.number_small;
      TextView numberSmall = rootView.findViewById(id);
      if (numberSmall == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, image, imageContainer, indicator,
          numberLarge, numberSmall);
    }
    // For example, a layout lacking number_small passes four lookups and breaks at the fifth with
    // id equal to R.id.number_small. The exception text then reads "Missing required view with ID:
    // " plus that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
