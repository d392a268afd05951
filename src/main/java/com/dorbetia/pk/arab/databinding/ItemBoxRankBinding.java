/*
 * Holds references into item_box_rank: a ConstraintLayout root with ten required children. These
 * include the RoundCornerFrameLayout flFirst, the RoundCornerImageView viewFirstBg, and several
 * ImageViews and TextViews. inflate builds the tree and passes it to bind, which looks up each
 * child by id in the order the fields are declared. It builds the holder only when all ten are
 * found. The first lookup that fails stops the search and its id goes into the exception message,
 * so any later missing views are not reported.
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
import com.brainbear.corner.RoundCornerFrameLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemBoxRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout flFirst;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirstDecorate;

  @NonNull
  public final ImageView ivSlip;

  @NonNull
  public final TextView tvContributeTitle;

  @NonNull
  public final TextView tvContributeValue;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final RoundCornerImageView viewFirstBg;

  /**
   * Stores each reference as given with no checks; bind is the path that verifies each one is
   * non-null before calling this.
   */
  public ItemBoxRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerFrameLayout flFirst, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFirstDecorate, @NonNull ImageView ivSlip,
      @NonNull TextView tvContributeTitle, @NonNull TextView tvContributeValue,
      @NonNull TextView tvFirst, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull RoundCornerImageView viewFirstBg) {
    this.rootView = rootView;
    this.flFirst = flFirst;
    this.ivAvatar = ivAvatar;
    this.ivFirstDecorate = ivFirstDecorate;
    this.ivSlip = ivSlip;
    this.tvContributeTitle = tvContributeTitle;
    this.tvContributeValue = tvContributeValue;
    this.tvFirst = tvFirst;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewFirstBg = viewFirstBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the inflated view, not the parent, comes
    // back and is bound.
    View root = inflater.inflate(R.layout.item_box_rank, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if ivSlip and tvRank were both absent, the search breaks at ivSlip, the fourth
    // lookup, and only that name appears in the message.
    missingId: {
      id = R.id.flFirst;
      RoundCornerFrameLayout flFirst = rootView.findViewById(id);
      if (flFirst == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFirstDecorate;
      ImageView ivFirstDecorate = rootView.findViewById(id);
      if (ivFirstDecorate == null) {
        break missingId;
      }

      id = R.id.ivSlip;
      ImageView ivSlip = rootView.findViewById(id);
      if (ivSlip == null) {
        break missingId;
      }

      id = R.id.tvContributeTitle;
      TextView tvContributeTitle = rootView.findViewById(id);
      if (tvContributeTitle == null) {
        break missingId;
      }

      id = R.id.tvContributeValue;
      TextView tvContributeValue = rootView.findViewById(id);
      if (tvContributeValue == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.viewFirstBg;
      // This is the last lookup; once it succeeds, all ten children are known to be non-null.
      RoundCornerImageView viewFirstBg = rootView.findViewById(id);
      if (viewFirstBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemBoxRankBinding((ConstraintLayout) rootView, flFirst, ivAvatar, ivFirstDecorate,
          ivSlip, tvContributeTitle, tvContributeValue, tvFirst, tvName, tvRank, viewFirstBg);
    }
    // This is reached only via a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
