/*
 * Holds the views of item_box_pendant_finish: a LinearLayout root, the ImageView ivFinish and the
 * TextView tvLevel. Each inflate overload builds the tree and passes it to bind. bind looks up
 * ivFinish and then tvLevel, and returns the holder only when both exist.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemBoxPendantFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvLevel;

  public ItemBoxPendantFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPendantFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPendantFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the new root. The parent, when non-null,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_box_pendant_finish, parent, false);
    if (attachToParent) {
      // This runs only for a true attachToParent, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPendantFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When ivFinish is missing, the break leaves id at R.id.ivFinish and tvLevel is never looked
    // up.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Casting without a check means a root of another type throws ClassCastException here.
      return new ItemBoxPendantFinishBinding((LinearLayout) rootView, ivFinish, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
