/*
 * Finds three child views of the view_earth_texture layout by id, but its inflate attaches the
 * inflated layout to a required parent and then binds against that parent. As a result, rootView,
 * and so getRoot, is the caller's ViewGroup, and bind searches everything that parent holds.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.opengl3d.ModelTextureView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.widget.EarthBuildingContainer;

import java.util.Objects;

public final class ViewEarthTextureBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EarthBuildingContainer earthBuildingContainer;

  @NonNull
  public final ImageView earthImg;

  @NonNull
  public final ModelTextureView earthViewer;

  public ViewEarthTextureBinding(@NonNull View rootView,
      @NonNull EarthBuildingContainer earthBuildingContainer, @NonNull ImageView earthImg,
      @NonNull ModelTextureView earthViewer) {
    this.rootView = rootView;
    this.earthBuildingContainer = earthBuildingContainer;
    this.earthImg = earthImg;
    this.earthViewer = earthViewer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. requireNonNull fails with the message "parent" before
   * any inflating happens. The two-argument inflate attaches because parent is not null, and its
   * return value is ignored because bind takes the parent itself.
   */
  @NonNull
  public static ViewEarthTextureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_earth_texture, parent);
    return bind(parent);
  }

  /**
   * Keeps rootView as a plain View with no cast, so any view tree that contains all three ids can
   * be bound. The lookups stop at the first missing id, checking earthBuildingContainer, then
   * earthImg, then earthViewer.
   */
  @NonNull
  public static ViewEarthTextureBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.earthBuildingContainer;
      EarthBuildingContainer earthBuildingContainer = rootView.findViewById(id);
      if (earthBuildingContainer == null) {
        break missingId;
      }

      id = R.id.earthImg;
      ImageView earthImg = rootView.findViewById(id);
      if (earthImg == null) {
        break missingId;
      }

      id = R.id.earthViewer;
      ModelTextureView earthViewer = rootView.findViewById(id);
      if (earthViewer == null) {
        break missingId;
      }

      return new ViewEarthTextureBinding(rootView, earthBuildingContainer, earthImg, earthViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
