/*
 * Holds the inflated item_no_more_view layout, which has no child views here, so the binding is
 * only its root ConstraintLayout.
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

import java.util.Objects;

public final class ItemNoMoreViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNoMoreViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreViewBinding bind(@NonNull View rootView) {
    // No ids are looked up here. The only checks are this NullPointerException, with message
    // "rootView", for a null argument, and the cast below, which throws ClassCastException if the
    // root is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemNoMoreViewBinding((ConstraintLayout) rootView);
  }
}
