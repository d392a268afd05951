/*
 * Binds the activity_picture_view layout: a back image, a PhotoView for the picture, a
 * ProgressBar, a CTextView named tippers and an included fail_label layout bound through
 * EmptyTextViewBinding. inflate inflates the layout and calls bind. bind checks the five required
 * IDs in order and fails with the resource name of the first one not found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityPictureViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A binding of the included layout rather than a View, so its own child views are reached
   * through it.
   */
  @NonNull
  public final EmptyTextViewBinding failLabel;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView tippers;

  public ActivityPictureViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EmptyTextViewBinding failLabel, @NonNull PhotoView image,
      @NonNull ProgressBar progressBar, @NonNull CTextView tippers) {
    this.rootView = rootView;
    this.back = back;
    this.failLabel = failLabel;
    this.image = image;
    this.progressBar = progressBar;
    this.tippers = tippers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind operates on this root; attaching by hand below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fail_label;
      // Only presence is checked here; the included layout's children are resolved by
      // EmptyTextViewBinding.bind on the next line, before the remaining lookups run.
      View failLabel = rootView.findViewById(id);
      if (failLabel == null) {
        break missingId;
      }
      EmptyTextViewBinding binding_failLabel = EmptyTextViewBinding.bind(failLabel);

      id = R.id.image;
      // Assigning to PhotoView throws ClassCastException if the image element in the layout is of
      // another view class.
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tippers;
      CTextView tippers = rootView.findViewById(id);
      if (tippers == null) {
        break missingId;
      }

      return new ActivityPictureViewBinding((ConstraintLayout) rootView, back, binding_failLabel,
          image, progressBar, tippers);
    }
    // Reached only through a break, when id is the first required ID that findViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
