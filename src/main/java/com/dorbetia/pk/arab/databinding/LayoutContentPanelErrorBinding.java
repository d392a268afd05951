/*
 * Wraps the layout_content_panel_error layout in a typed holder. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up the error image, the top Space, and the error
 * and retry texts, then stores them in final fields. Callers reach those children through the
 * fields instead of searching by id again, and getRoot returns the ConstraintLayout at the top.
 * Binding stops with a NullPointerException that names the first id it cannot find.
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

import com.dorbetia.pk.arab.R;

public final class LayoutContentPanelErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores the views exactly as given. bind is the path that checks they exist before calling
   * here.
   */
  public LayoutContentPanelErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull Space spaceTop, @NonNull TextView tvError,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.spaceTop = spaceTop;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPanelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPanelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. Attaching happens only below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_panel_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPanelErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new LayoutContentPanelErrorBinding((ConstraintLayout) rootView, ivError, spaceTop,
          tvError, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
