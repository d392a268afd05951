/*
 * Inflates or wraps the item_shop layout and holds typed references to its ConstraintLayout root
 * and four children: an SVGA animation view, an image and two CTextViews. Both inflate overloads
 * end in bind. bind looks up each child by ID and either builds the holder or throws with the name
 * of the first absent view, so bind never returns a holder that lacks a child.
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
import com.dorbetia.pk.arab.widgets.CTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView icon;

  @NonNull
  public final ImageView own;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView tryIt;

  public ItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView icon,
      @NonNull ImageView own, @NonNull CTextView price, @NonNull CTextView tryIt) {
    this.rootView = rootView;
    this.icon = icon;
    this.own = own;
    this.price = price;
    this.tryIt = tryIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so any parent only supplies layout params for the root.
    // Attaching is done separately below so that bind gets the layout's own root; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so a break leaves id holding the first view that
    // was not found. For example, if icon is found but own is absent, id is R.id.own and the
    // message names own.
    missingId: {
      id = R.id.icon;
      SVGAImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.own;
      ImageView own = rootView.findViewById(R.id.own);
      if (own == null) {
        break missingId;
      }

      id = R.id.price;
      CTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.try_it;
      CTextView tryIt = rootView.findViewById(R.id.try_it);
      if (tryIt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopBinding((ConstraintLayout) rootView, icon, own, price, tryIt);
    }
    // getResourceName turns the integer ID into its full resource name, so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
