/*
 * Finds the seven child views of the view_entry layout and holds them together with its
 * ConstraintLayout root. The inflate methods build the tree and pass its root to bind. bind looks
 * each id up in a fixed order and either returns a binding whose fields are all non-null or throws
 * for the first id it can't find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeableImageView ivRank1;

  @NonNull
  public final ShapeableImageView ivRank2;

  @NonNull
  public final ShapeableImageView ivRank3;

  /**
   * findViewById searches the whole tree from the root, so the three ivRank views are found
   * wherever they sit, including inside this nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final TextView tvText;

  public ViewEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull ShapeableImageView ivRank1,
      @NonNull ShapeableImageView ivRank2, @NonNull ShapeableImageView ivRank3,
      @NonNull ConstraintLayout layoutRank, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.layoutRank = layoutRank;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false, so the root gets no LayoutParams from
   * a container.
   */
  @NonNull
  public static ViewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation, because attachToRoot is false.
   * attachToParent true then needs a non-null parent for addView, and bind still runs on the
   * layout's root, not on parent.
   */
  @NonNull
  public static ViewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Example: if tvText is the only missing id, the six lookups before it succeed, then the block
    // breaks, and the exception names tvText.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRank1;
      ShapeableImageView ivRank1 = rootView.findViewById(id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.ivRank2;
      ShapeableImageView ivRank2 = rootView.findViewById(id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.ivRank3;
      ShapeableImageView ivRank3 = rootView.findViewById(id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.layoutRank;
      ConstraintLayout layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. The cast is checked only after all seven
      // lookups have passed, so a missing id is reported before a wrong root type.
      return new ViewEntryBinding((ConstraintLayout) rootView, ivBack, ivImage, ivRank1, ivRank2,
          ivRank3, layoutRank, tvText);
    }
    // getResourceName gives the "package:id/name" form and throws Resources.NotFoundException for
    // an id the resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
