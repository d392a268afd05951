/*
 * Wraps the item_salon_current_member_empty layout, whose only view is its FrameLayout root, so
 * the binding holds nothing but that root. The inflate overloads create the tree and bind checks
 * and casts it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSalonCurrentMemberEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSalonCurrentMemberEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonCurrentMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonCurrentMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the explicit addView below calls
    // into parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_salon_current_member_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonCurrentMemberEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with an
    // exception named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ItemSalonCurrentMemberEmptyBinding((FrameLayout) rootView);
  }
}
