/*
 * Binds the item_decoate layout and exposes its icon and using_label children plus the
 * LinearLayout root, once bind has checked that both children exist. inflate creates the tree and
 * passes it to bind, and the fields are fixed at construction.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemDecoateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView icon;

  /**
   * Holds the same object as rootView, because bind casts the root view once for each field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CTextView usingLabel;

  public ItemDecoateBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView icon,
      @NonNull LinearLayout root, @NonNull CTextView usingLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.usingLabel = usingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecoateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecoateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecoateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      SVGAImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no ID lookup because it is the passed view itself. This cast can throw
      // ClassCastException but never triggers the missing-view path, and it runs only after icon
      // is found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.using_label;
      CTextView usingLabel = rootView.findViewById(id);
      if (usingLabel == null) {
        break missingId;
      }

      return new ItemDecoateBinding((LinearLayout) rootView, icon, root, usingLabel);
    }
    // id holds whichever of icon or using_label was searched last, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
