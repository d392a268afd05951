/*
 * Binds the item_room_theme layout, a ConstraintLayout root with a selection-flag image and a
 * theme icon image, to typed fields. The inflate overloads build the tree and call bind, which
 * finds both children by ID before constructing the binding. If a child is missing, it throws with
 * that child's resource name.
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

public final class ItemRoomThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final ImageView ivThemeIcon;

  public ItemRoomThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectFlag, @NonNull ImageView ivThemeIcon) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.ivThemeIcon = ivThemeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root view. The addView below attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so with both children absent the error reports iv_select_flag.
      id = R.id.iv_select_flag;
      ImageView ivSelectFlag = rootView.findViewById(id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.iv_theme_icon;
      ImageView ivThemeIcon = rootView.findViewById(id);
      if (ivThemeIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast fails with ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemRoomThemeBinding((ConstraintLayout) rootView, ivSelectFlag, ivThemeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
