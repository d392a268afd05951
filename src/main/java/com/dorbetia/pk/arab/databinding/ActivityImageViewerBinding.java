/*
 * Binds the image-viewer layout, activity_image_viewer: a LinearLayout root with an ImageView
 * iv_back and a ViewPager2 page_images. inflate creates the tree, and bind resolves iv_back and
 * page_images in that order. bind throws a NullPointerException naming whichever view it finds
 * missing first.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ViewPager2 shows nothing until the caller sets an adapter; the binding only hands the view
   * over.
   */
  @NonNull
  public final ViewPager2 pageImages;

  public ActivityImageViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager2 pageImages) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pageImages = pageImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // iv_back is checked first, so if both views are absent, the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.page_images;
      ViewPager2 pageImages = rootView.findViewById(id);
      if (pageImages == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups succeeded.
      return new ActivityImageViewerBinding((LinearLayout) rootView, ivBack, pageImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
