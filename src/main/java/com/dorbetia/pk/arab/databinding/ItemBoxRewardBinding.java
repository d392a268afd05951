/*
 * Keeps references into item_box_reward: a ConstraintLayout root with seven required children,
 * made up of three ImageViews, the LinearLayout llTag and three TextViews. Either inflate overload
 * creates the tree and hands it to bind. bind finds each child by id in declaration order; all
 * must exist, or it throws with the resource name of the first missing one. bind also works on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemBoxRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDrawBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Assigns the references without checks; only bind verifies that each view exists.
   */
  public ItemBoxRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDrawBg, @NonNull ImageView ivGift, @NonNull LinearLayout llTag,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDrawBg = ivDrawBg;
    this.ivGift = ivGift;
    this.llTag = llTag;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new view itself, and parent, when present, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_box_reward, parent, false);
    if (attachToParent) {
      // This step runs only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with tvLimit absent, ivBg, ivDrawBg, ivGift and llTag are found, the fifth
    // lookup fails, and id is left at R.id.tvLimit.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDrawBg;
      ImageView ivDrawBg = rootView.findViewById(id);
      if (ivDrawBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast is unchecked, so a different root type throws ClassCastException.
      return new ItemBoxRewardBinding((ConstraintLayout) rootView, ivBg, ivDrawBg, ivGift, llTag,
          tvLimit, tvName, tvTag);
    }
    // This is reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
