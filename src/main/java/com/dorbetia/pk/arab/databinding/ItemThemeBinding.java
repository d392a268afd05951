/*
 * Wraps the item_theme layout: a ConstraintLayout root with two ImageViews. The inflate overloads
 * create the tree, add it to a parent only on request, and hand it to bind. bind resolves image
 * and then select by ID, and throws with the name of whichever is missing first.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView select;

  public ItemThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the ConstraintLayout that bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload never asks to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup. For example, with image found and select absent, the
    // block exits holding R.id.select, and the message names select.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(R.id.select);
      if (select == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemThemeBinding((ConstraintLayout) rootView, image, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
