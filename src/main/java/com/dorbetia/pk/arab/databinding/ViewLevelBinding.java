/*
 * Holds typed references to the views of the view_level layout: an icon ImageView and a
 * PFDinTextView inside a ConstraintLayout. The inflate overloads build the layout, optionally add
 * it to a parent, and pass it to bind. bind finds the children by ID and fails with a
 * NullPointerException that names the first missing resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.PFDinTextView;

public final class ViewLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * Points at the same ConstraintLayout as rootView, because bind assigns the root view to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final PFDinTextView tvLevel;

  public ViewLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull ConstraintLayout layoutBackground, @NonNull PFDinTextView tvLevel) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.layoutBackground = layoutBackground;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the returned view is the layout root.
    // Adding it to the parent happens in the next step only when the caller asks for it.
    View root = inflater.inflate(R.layout.view_level, parent, false);
    // Passing true together with a null parent makes parent.addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order, first iv_level_icon and then tv_level. A break leaves id set to
    // the failing ID, and the code after the block reports it by resource name.
    missingId: {
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before
      // tv_level is looked up.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      id = R.id.tv_level;
      PFDinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ViewLevelBinding((ConstraintLayout) rootView, ivLevelIcon, layoutBackground,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
