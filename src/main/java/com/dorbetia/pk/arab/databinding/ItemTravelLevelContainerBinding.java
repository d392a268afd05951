/*
 * Wraps the item_travel_level_container layout, whose root is itself a RecyclerCoverFlow, so
 * rootView and coverFlow refer to the same view. bind only checks the root for null and casts it;
 * no children are looked up.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.widget.coverflow.RecyclerCoverFlow;

import java.util.Objects;

public final class ItemTravelLevelContainerBinding implements ViewBinding {
  @NonNull
  public final RecyclerCoverFlow rootView;

  @NonNull
  public final RecyclerCoverFlow coverFlow;

  public ItemTravelLevelContainerBinding(@NonNull RecyclerCoverFlow rootView,
      @NonNull RecyclerCoverFlow coverFlow) {
    this.rootView = rootView;
    this.coverFlow = coverFlow;
  }

  @Override
  @NonNull
  public RecyclerCoverFlow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelLevelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelLevelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the RecyclerCoverFlow root itself. It is added to the
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_travel_level_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelLevelContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, so a null root fails here with a
    // NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A view of another class fails this cast with ClassCastException. The second cast below acts
    // on the same object, so it cannot fail in any other way.
    RecyclerCoverFlow coverFlow = (RecyclerCoverFlow) rootView;

    return new ItemTravelLevelContainerBinding((RecyclerCoverFlow) rootView, coverFlow);
  }
}
