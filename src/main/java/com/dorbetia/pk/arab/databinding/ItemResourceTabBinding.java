/*
 * Binds item_resource_tab, a layout made of one ImageView. bind casts the root and keeps it both
 * as rootView and as icon, without looking up any id. inflate inflates the view, optionally adds
 * it to parent, then calls bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

public final class ItemResourceTabBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView icon;

  public ItemResourceTabBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resource_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceTabBinding bind(@NonNull View rootView) {
    // A null rootView stops here with a NullPointerException carrying the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    ImageView view = (ImageView) rootView;
    return new ItemResourceTabBinding((ImageView) rootView, view);
  }
}
