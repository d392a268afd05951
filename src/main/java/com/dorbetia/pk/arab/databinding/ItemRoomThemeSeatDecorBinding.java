/*
 * Binds the item_room_theme_seat_decor layout, a ConstraintLayout root with two decor ImageViews
 * and two ShapeableImageViews, to typed fields. Each inflate overload builds the tree and calls
 * bind, which resolves the four children by ID in a fixed order and passes them to the
 * constructor. The first lookup that returns null ends binding with a NullPointerException
 * carrying that ID's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRoomThemeSeatDecorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDecor;

  @NonNull
  public final ImageView ivDecorBg;

  /**
   * Uses the same R.id names as the theme item binding, but here these fields are
   * ShapeableImageView. The elements in this layout must be of that class, otherwise the
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivSelectFlag;

  @NonNull
  public final ShapeableImageView ivThemeIcon;

  public ItemRoomThemeSeatDecorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDecor, @NonNull ImageView ivDecorBg,
      @NonNull ShapeableImageView ivSelectFlag, @NonNull ShapeableImageView ivThemeIcon) {
    this.rootView = rootView;
    this.ivDecor = ivDecor;
    this.ivDecorBg = ivDecorBg;
    this.ivSelectFlag = ivSelectFlag;
    this.ivThemeIcon = ivThemeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomThemeSeatDecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomThemeSeatDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout root. Attaching is done only by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_theme_seat_decor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomThemeSeatDecorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if iv_decor and later views are absent,
      // only iv_decor is named.
      id = R.id.iv_decor;
      ImageView ivDecor = rootView.findViewById(id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.iv_decor_bg;
      ImageView ivDecorBg = rootView.findViewById(id);
      if (ivDecorBg == null) {
        break missingId;
      }

      id = R.id.iv_select_flag;
      ShapeableImageView ivSelectFlag = rootView.findViewById(id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.iv_theme_icon;
      ShapeableImageView ivThemeIcon = rootView.findViewById(id);
      if (ivThemeIcon == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRoomThemeSeatDecorBinding((ConstraintLayout) rootView, ivDecor, ivDecorBg,
          ivSelectFlag, ivThemeIcon);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
