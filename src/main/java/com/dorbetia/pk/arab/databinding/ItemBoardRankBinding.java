/*
 * Binds one ranking row: a ConstraintLayout root with an avatar image and five CTextView labels.
 * Bind looks up all six children by id and constructs the binding only when each one is found. The
 * first absent id becomes the message of a NullPointerException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBoardRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView contributionLabel;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView rank;

  @NonNull
  public final CTextView unionNum;

  @NonNull
  public final CTextView value;

  /**
   * Stores already resolved views; it runs no lookup or null check of its own.
   */
  public ItemBoardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView contributionLabel, @NonNull CircleImageView icon, @NonNull CTextView name,
      @NonNull CTextView rank, @NonNull CTextView unionNum, @NonNull CTextView value) {
    this.rootView = rootView;
    this.contributionLabel = contributionLabel;
    this.icon = icon;
    this.name = name;
    this.rank = rank;
    this.unionNum = unionNum;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs; adding to
    // parent afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_board_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order contributionLabel, icon, name, rank, unionNum, value; for
   * example, if rank and value are both missing, only rank is reported because the search stops
   * there.
   */
  @NonNull
  public static ItemBoardRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Breaking out carries id to the code after the block, which converts it into a resource name
    // and throws.
    missingId: {
      id = R.id.contributionLabel;
      CTextView contributionLabel = rootView.findViewById(id);
      if (contributionLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      CTextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.unionNum;
      CTextView unionNum = rootView.findViewById(id);
      if (unionNum == null) {
        break missingId;
      }

      id = R.id.value;
      CTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ItemBoardRankBinding((ConstraintLayout) rootView, contributionLabel, icon, name,
          rank, unionNum, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
