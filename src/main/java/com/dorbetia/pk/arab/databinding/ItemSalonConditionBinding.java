/*
 * Binds the item_salon_condition layout, exposing its ConstraintLayout root, an image, a
 * BZRoundCornerProgressBar and two text views as final fields. The inflate overloads create the
 * tree and delegate to bind, which resolves each child by id in a fixed order. bind throws on the
 * first absent child, so a binding never holds a null view.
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
import com.dorbetia.sawa.base.view.BZRoundCornerProgressBar;

public final class ItemSalonConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final BZRoundCornerProgressBar progress;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvProgress;

  public ItemSalonConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCondition, @NonNull BZRoundCornerProgressBar progress,
      @NonNull TextView tvCondition, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
    this.progress = progress;
    this.tvCondition = tvCondition;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // that fit that container; addView below does the attaching only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_salon_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonConditionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of the block jumps past the return to the throw, and id is left at the failed
    // lookup; if tvCondition is missing while ivCondition and progress were found, id is
    // R.id.tvCondition.
    missingId: {
      id = R.id.ivCondition;
      ImageView ivCondition = rootView.findViewById(id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById's generic result is cast to the declared type, so a view with this id that is
      // not a BZRoundCornerProgressBar raises ClassCastException here instead of returning null.
      BZRoundCornerProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemSalonConditionBinding((ConstraintLayout) rootView, ivCondition, progress,
          tvCondition, tvProgress);
    }
    // getResourceName converts the int id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
