/*
 * Wraps the item_travel_fast_container layout, whose root view is itself a FastTravelView, so
 * rootView and fastView are the same object. inflate builds the view and passes it to bind, which
 * checks it for null and casts it without any child lookups.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.FastTravelView;

import java.util.Objects;

public final class ItemTravelFastContainerBinding implements ViewBinding {
  @NonNull
  public final FastTravelView rootView;

  @NonNull
  public final FastTravelView fastView;

  public ItemTravelFastContainerBinding(@NonNull FastTravelView rootView,
      @NonNull FastTravelView fastView) {
    this.rootView = rootView;
    this.fastView = fastView;
  }

  @Override
  @NonNull
  public FastTravelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelFastContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelFastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FastTravelView root that bind requires.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_travel_fast_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelFastContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with a
    // NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Fails with ClassCastException if the view is not a FastTravelView, for example if it came
    // from a different layout.
    FastTravelView fastView = (FastTravelView) rootView;

    return new ItemTravelFastContainerBinding((FastTravelView) rootView, fastView);
  }
}
