/*
 * Binds the item_dialog_travel_member layout, whose ConstraintLayout root must contain an AgeView,
 * four ImageViews and two TextViews with the IDs bind searches for. inflate produces the tree, and
 * bind checks each ID in turn. The binding is built only when all seven children are present; a
 * missing one raises NullPointerException naming it.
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
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

public final class ItemDialogTravelMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the view getRoot hands back for adding to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument is stored as is with no null check, so non-null views are guaranteed only when
   * the instance comes from bind.
   */
  public ItemDialogTravelMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgeView ageView, @NonNull ImageView ivDelete, @NonNull ImageView ivExit,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOwner, @NonNull TextView tvContribution,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.ivDelete = ivDelete;
    this.ivExit = ivExit;
    this.ivIcon = ivIcon;
    this.ivOwner = ivOwner;
    this.tvContribution = tvContribution;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTravelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is detached and lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTravelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_dialog_travel_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTravelMemberBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the error path, leaving id on the ID just
    // searched.
    missingId: {
      id = R.id.ageView;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOwner;
      ImageView ivOwner = rootView.findViewById(id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView tvContribution = rootView.findViewById(id);
      if (tvContribution == null) {
        break missingId;
      }

      // This is the last check: if every earlier view was found but tvName is absent, the message
      // names tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialogTravelMemberBinding((ConstraintLayout) rootView, ageView, ivDelete,
          ivExit, ivIcon, ivOwner, tvContribution, tvName);
    }
    // Resolves the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
