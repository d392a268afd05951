/*
 * Binds the item_im_growth_upgrade layout, whose root is a RoundCornerLinearLayout holding four
 * ImageViews and three TextViews. inflate produces the tree and always goes through bind. bind can
 * also be called directly on a tree inflated elsewhere, as long as that tree contains every id it
 * looks up. All seven children are found before the constructor runs, so a holder with some fields
 * missing can never exist.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class ItemImGrowthUpgradeBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivLastLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView upgradeDecorate;

  public ItemImGrowthUpgradeBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView ivLastLevel, @NonNull ImageView ivLevel,
      @NonNull TextView tvDesc, @NonNull TextView tvLastLevel, @NonNull TextView tvLevel,
      @NonNull ImageView upgradeDecorate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivLastLevel = ivLastLevel;
    this.ivLevel = ivLevel;
    this.tvDesc = tvDesc;
    this.tvLastLevel = tvLastLevel;
    this.tvLevel = tvLevel;
    this.upgradeDecorate = upgradeDecorate;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImGrowthUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGrowthUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.item_im_growth_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGrowthUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
      // Checks go from arrow through upgrade_decorate; for a tree lacking only iv_level and
      // tv_level, the error names iv_level, since it is reached first.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_last_level;
      ImageView ivLastLevel = rootView.findViewById(id);
      if (ivLastLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_level;
      TextView tvLastLevel = rootView.findViewById(id);
      if (tvLastLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id resolved.
      id = R.id.upgrade_decorate;
      ImageView upgradeDecorate = rootView.findViewById(id);
      if (upgradeDecorate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundCornerLinearLayout, even when all
      // children were found.
      return new ItemImGrowthUpgradeBinding((RoundCornerLinearLayout) rootView, arrow, ivLastLevel,
          ivLevel, tvDesc, tvLastLevel, tvLevel, upgradeDecorate);
    }
    // Only reached after a break; id still holds the identifier that failed, and getResourceName
    // turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
