/*
 * Holds typed references to the views of the city_build_item_layout layout, so callers reach its
 * frame container and image view without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required child by id, throws if one is absent,
 * and only then calls the constructor. The constructor can also be called directly with views
 * already in hand.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.widget.EarthImageView;

public final class CityBuildItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buildingContainer;

  @NonNull
  public final EarthImageView buildingImg;

  public CityBuildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buildingContainer, @NonNull EarthImageView buildingImg) {
    this.rootView = rootView;
    this.buildingContainer = buildingContainer;
    this.buildingImg = buildingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityBuildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityBuildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true. A non-null parent still supplies layout
    // params to the root.
    View root = inflater.inflate(R.layout.city_build_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityBuildItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.building_container;
      FrameLayout buildingContainer = rootView.findViewById(id);
      if (buildingContainer == null) {
        break missingId;
      }

      id = R.id.building_img;
      EarthImageView buildingImg = rootView.findViewById(id);
      if (buildingImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException after both lookups succeed.
      return new CityBuildItemLayoutBinding((ConstraintLayout) rootView, buildingContainer,
          buildingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
