/*
 * Binds item_room_contribution, a ConstraintLayout holding eight required children: an avatar, a
 * FrameLayout label container, five text views and an AgeView. inflate builds the tree, optionally
 * attaches it to parent, and passes the root to bind. bind looks up each child by id in
 * declaration order and returns the binding only when all eight exist. The first missing id stops
 * the lookups, and bind throws a NullPointerException with that id's resource name. Callers then
 * reach the rows' views through the final fields and getRoot.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomContributionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutPkLabel;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPkKing;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AgeView viewAge;

  /**
   * Stores the eight children and the root as given. Only bind verifies that each one was found.
   */
  public ItemRoomContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FrameLayout layoutPkLabel,
      @NonNull TextView tvContribution, @NonNull TextView tvNickname, @NonNull TextView tvPkKing,
      @NonNull TextView tvRank, @NonNull TextView tvType, @NonNull AgeView viewAge) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutPkLabel = layoutPkLabel;
    this.tvContribution = tvContribution;
    this.tvNickname = tvNickname;
    this.tvPkKing = tvPkKing;
    this.tvRank = tvRank;
    this.tvType = tvType;
    this.viewAge = viewAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params matched to
    // parent. The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomContributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order runs ivAvatar, layout_pk_label, tvContribution, tvNickname, tvPkKing, tvRank,
      // tvType, view_age. With several views absent, the earliest in this order is named.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_pk_label;
      // A view under this id that is not a FrameLayout throws ClassCastException on assignment
      // rather than taking the missing-id path.
      FrameLayout layoutPkLabel = rootView.findViewById(id);
      if (layoutPkLabel == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView tvContribution = rootView.findViewById(id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPkKing;
      TextView tvPkKing = rootView.findViewById(id);
      if (tvPkKing == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_age;
      // The view under view_age must be an AgeView; another type throws ClassCastException here
      // instead of being reported as missing.
      AgeView viewAge = rootView.findViewById(id);
      if (viewAge == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ItemRoomContributionBinding((ConstraintLayout) rootView, ivAvatar, layoutPkLabel,
          tvContribution, tvNickname, tvPkKing, tvRank, tvType, viewAge);
    }
    // For example, com.dorbetia.pk.arab:id/view_age when the age view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
