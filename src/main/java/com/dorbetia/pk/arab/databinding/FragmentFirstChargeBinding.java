/*
 * Binds the fragment_first_charge layout, whose root is itself a RecyclerView, so the binding
 * holds that single view twice: as rootView and as firstChargeList. bind performs no child lookup;
 * it rejects a null root and casts it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentFirstChargeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the list's own name.
   */
  @NonNull
  public final RecyclerView firstChargeList;

  public FragmentFirstChargeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView firstChargeList) {
    this.rootView = rootView;
    this.firstChargeList = firstChargeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the RecyclerView itself rather than a parent.
    View root = inflater.inflate(R.layout.fragment_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstChargeBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup exists to fail; the message is only the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView, which also covers the cast
    // for rootView below.
    RecyclerView firstChargeList = (RecyclerView) rootView;

    return new FragmentFirstChargeBinding((RecyclerView) rootView, firstChargeList);
  }
}
