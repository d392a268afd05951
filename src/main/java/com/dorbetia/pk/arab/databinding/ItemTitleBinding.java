/*
 * Wraps the item_title layout, whose root ShapeTextView is also the only bound view. bind checks
 * the root for null and casts it without any ID lookup, so rootView and tvTitle are the same
 * object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.ShapeTextView;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTitle;

  public ItemTitleBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is the ShapeTextView and not the parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A cast lets null through, so this check keeps a null root from producing a holder whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShapeTextView, whatever its ID; otherwise this cast throws
    // ClassCastException.
    ShapeTextView tvTitle = (ShapeTextView) rootView;

    return new ItemTitleBinding((ShapeTextView) rootView, tvTitle);
  }
}
