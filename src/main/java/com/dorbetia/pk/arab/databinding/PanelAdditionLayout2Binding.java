/*
 * Binds the panel_addition_layout2 layout to a holder with its LinearLayout root and four
 * children: three LinearLayouts and a Space. inflate builds the view tree and passes its root to
 * bind, which looks the children up in a fixed order and throws, naming the first missing id, if
 * any is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PanelAdditionLayout2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPicture;

  @NonNull
  public final Space space;

  public PanelAdditionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPicture, @NonNull Space space) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutPhone = layoutPhone;
    this.layoutPicture = layoutPicture;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAdditionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelAdditionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; the optional attach
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_addition_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelAdditionLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // layout_camera and layout_picture are also looked up by PanelAdditionLayoutBinding, but
      // each bind searches only the tree under the rootView it is given.
      id = R.id.layout_camera;
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      LinearLayout layoutPicture = rootView.findViewById(id);
      if (layoutPicture == null) {
        break missingId;
      }

      // The Space is required like the other children; a layout without it makes bind throw even
      // if the three LinearLayouts exist.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new PanelAdditionLayout2Binding((LinearLayout) rootView, layoutCamera, layoutPhone,
          layoutPicture, space);
    }
    // Later ids are never checked once one fails, so restoring one missing view can reveal another
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
