/*
 * Binds the fragment_square layout to typed fields: its ConstraintLayout root and five descendant
 * views, which are a FrameLayout, a CTextView, two ImageViews and a ProgressBar. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each view by id and throws a
 * NullPointerException naming the first view it cannot find. Otherwise it casts the root to
 * ConstraintLayout for rootView.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CTextView descLabel;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ProgressBar progressbar;

  public FragmentSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CTextView descLabel, @NonNull ImageView dislike,
      @NonNull ImageView like, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.container = container;
    this.descLabel = descLabel;
    this.dislike = dislike;
    this.like = like;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; parent only supplies layout
    // params, and a true attachToParent needs a non-null parent because the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set, so the exception names that view; if
    // container and desc_label are present but dislike is missing, the message names the dislike
    // id.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc_label;
      CTextView descLabel = rootView.findViewById(id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = rootView.findViewById(id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentSquareBinding((ConstraintLayout) rootView, container, descLabel, dislike,
          like, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
