/*
 * Binds the activity_photo_viewer layout under a ConstraintLayout root: back and delete images, a
 * ViewPager2 of pages, a change label and a Space. inflate builds the view tree and hands it to
 * bind. bind looks up the five IDs in order and returns the binding only when all exist; otherwise
 * it throws with the resource name of the first ID that is missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ViewPager2 pageImages;

  @NonNull
  public final TextView tvChange;

  /**
   * Space draws nothing, but it is held like any other required view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space vSpace;

  public ActivityPhotoViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ViewPager2 pageImages, @NonNull TextView tvChange,
      @NonNull Space vSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.pageImages = pageImages;
    this.tvChange = tvChange;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees this root; a true attachToParent then needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pageImages;
      ViewPager2 pageImages = rootView.findViewById(id);
      if (pageImages == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPhotoViewerBinding((ConstraintLayout) rootView, ivBack, ivDelete,
          pageImages, tvChange, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
