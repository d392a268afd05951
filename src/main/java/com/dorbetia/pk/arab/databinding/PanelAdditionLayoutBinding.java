/*
 * Binds the panel_addition_layout layout to a holder with its ConstraintLayout root and two
 * LinearLayout children. inflate produces the view tree and bind fills the holder, finding the
 * camera child before the picture child and throwing with the resource name of the first one not
 * found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PanelAdditionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPicture;

  public PanelAdditionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutPicture) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutPicture = layoutPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAdditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelAdditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; it receives the root through
    // addView, and must be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_addition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelAdditionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout_camera;
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      LinearLayout layoutPicture = rootView.findViewById(id);
      if (layoutPicture == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new PanelAdditionLayoutBinding((ConstraintLayout) rootView, layoutCamera,
          layoutPicture);
    }
    // If layout_camera is missing, layout_picture is never looked up and the message names
    // layout_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
