/*
 * Holds typed references to the views of the item_room_contribution_top_three layout: a
 * ConstraintLayout root and twenty-one child views for three ranked slots plus a total. Both
 * inflate overloads turn the layout resource into a view tree and end in bind. bind looks up each
 * child by ID in a fixed order and passes them all to the constructor. Every field is final and
 * set once, so a binding describes one inflated tree for its whole life, and instances share no
 * state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances normally come from bind, either directly or through inflate. The public constructor
 * only assigns its arguments, so nothing ties hand-passed views to one tree.
 */
public final class ItemRoomContributionTopThreeBinding implements ViewBinding {
  /**
   * The same reference getRoot returns; typed as ConstraintLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView ivAvatarFirst;

  @NonNull
  public final CircleImageView ivAvatarSecond;

  @NonNull
  public final CircleImageView ivAvatarThird;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final FrameLayout layoutPkLabelFirst;

  @NonNull
  public final FrameLayout layoutPkLabelSecond;

  /**
   * Three label containers exist, but only the second and third have a TextView field of their own
   * (tvPkLabelSecond, tvPkLabelThrid); the first has none in this binding.
   */
  @NonNull
  public final FrameLayout layoutPkLabelThrid;

  @NonNull
  public final TextView tvContributionFirst;

  @NonNull
  public final TextView tvContributionSecond;

  @NonNull
  public final TextView tvContributionThird;

  @NonNull
  public final TextView tvNicknameFirst;

  @NonNull
  public final TextView tvNicknameSecond;

  @NonNull
  public final TextView tvNicknameThird;

  @NonNull
  public final TextView tvPkKing;

  @NonNull
  public final TextView tvPkLabelSecond;

  @NonNull
  public final TextView tvPkLabelThrid;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as PFDinTextView rather than TextView. The tv_total_num element in the layout must be of
   * that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PFDinTextView tvTotalNum;

  /**
   * Argument order must match the call in bind, since ten parameters share the TextView type and a
   * swap would still compile but wire the wrong view to a field.
   */
  public ItemRoomContributionTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CircleImageView ivAvatarFirst,
      @NonNull CircleImageView ivAvatarSecond, @NonNull CircleImageView ivAvatarThird,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull FrameLayout layoutPkLabelFirst, @NonNull FrameLayout layoutPkLabelSecond,
      @NonNull FrameLayout layoutPkLabelThrid, @NonNull TextView tvContributionFirst,
      @NonNull TextView tvContributionSecond, @NonNull TextView tvContributionThird,
      @NonNull TextView tvNicknameFirst, @NonNull TextView tvNicknameSecond,
      @NonNull TextView tvNicknameThird, @NonNull TextView tvPkKing,
      @NonNull TextView tvPkLabelSecond, @NonNull TextView tvPkLabelThrid,
      @NonNull TextView tvTotal, @NonNull PFDinTextView tvTotalNum) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAvatarFirst = ivAvatarFirst;
    this.ivAvatarSecond = ivAvatarSecond;
    this.ivAvatarThird = ivAvatarThird;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutPkLabelFirst = layoutPkLabelFirst;
    this.layoutPkLabelSecond = layoutPkLabelSecond;
    this.layoutPkLabelThrid = layoutPkLabelThrid;
    this.tvContributionFirst = tvContributionFirst;
    this.tvContributionSecond = tvContributionSecond;
    this.tvContributionThird = tvContributionThird;
    this.tvNicknameFirst = tvNicknameFirst;
    this.tvNicknameSecond = tvNicknameSecond;
    this.tvNicknameThird = tvNicknameThird;
    this.tvPkKing = tvPkKing;
    this.tvPkLabelSecond = tvPkLabelSecond;
    this.tvPkLabelThrid = tvPkLabelThrid;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was handed to bind, which is what a caller adds to a container or
    // shows.
    return rootView;
  }

  @NonNull
  public static ItemRoomContributionTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no LayoutParams built from a container;
    // use the three-argument form when the root's layout attributes should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomContributionTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent only supplies
    // matching LayoutParams, and the addView below does the attaching, so root stays the inflated
    // view rather than becoming the parent.
    View root = inflater.inflate(R.layout.item_room_contribution_top_three, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemRoomContributionTopThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, and only the first absent view is reported. For example, if
    // tv_pk_king were absent and every earlier ID were found, id would hold R.id.tv_pk_king at the
    // break, and the message would name that entry even if later views were also absent.
    missingId: {
      id = R.id.guideline;
      // findViewById checks rootView itself and then its descendants, so each child may sit at any
      // depth in the tree.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar_first;
      CircleImageView ivAvatarFirst = rootView.findViewById(id);
      if (ivAvatarFirst == null) {
        break missingId;
      }

      id = R.id.iv_avatar_second;
      CircleImageView ivAvatarSecond = rootView.findViewById(id);
      if (ivAvatarSecond == null) {
        break missingId;
      }

      id = R.id.iv_avatar_third;
      CircleImageView ivAvatarThird = rootView.findViewById(id);
      if (ivAvatarThird == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_pk_label_first;
      FrameLayout layoutPkLabelFirst = rootView.findViewById(id);
      if (layoutPkLabelFirst == null) {
        break missingId;
      }

      id = R.id.layout_pk_label_second;
      FrameLayout layoutPkLabelSecond = rootView.findViewById(id);
      if (layoutPkLabelSecond == null) {
        break missingId;
      }

      id = R.id.layout_pk_label_thrid;
      FrameLayout layoutPkLabelThrid = rootView.findViewById(id);
      if (layoutPkLabelThrid == null) {
        break missingId;
      }

      id = R.id.tv_contribution_first;
      TextView tvContributionFirst = rootView.findViewById(id);
      if (tvContributionFirst == null) {
        break missingId;
      }

      id = R.id.tv_contribution_second;
      TextView tvContributionSecond = rootView.findViewById(id);
      if (tvContributionSecond == null) {
        break missingId;
      }

      id = R.id.tv_contribution_third;
      TextView tvContributionThird = rootView.findViewById(id);
      if (tvContributionThird == null) {
        break missingId;
      }

      id = R.id.tv_nickname_first;
      TextView tvNicknameFirst = rootView.findViewById(id);
      if (tvNicknameFirst == null) {
        break missingId;
      }

      id = R.id.tv_nickname_second;
      TextView tvNicknameSecond = rootView.findViewById(id);
      if (tvNicknameSecond == null) {
        break missingId;
      }

      id = R.id.tv_nickname_third;
      TextView tvNicknameThird = rootView.findViewById(id);
      if (tvNicknameThird == null) {
        break missingId;
      }

      id = R.id.tv_pk_king;
      TextView tvPkKing = rootView.findViewById(id);
      if (tvPkKing == null) {
        break missingId;
      }

      id = R.id.tv_pk_label_second;
      TextView tvPkLabelSecond = rootView.findViewById(id);
      if (tvPkLabelSecond == null) {
        break missingId;
      }

      id = R.id.tv_pk_label_thrid;
      TextView tvPkLabelThrid = rootView.findViewById(id);
      if (tvPkLabelThrid == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      PFDinTextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemRoomContributionTopThreeBinding((ConstraintLayout) rootView, guideline,
          ivAvatarFirst, ivAvatarSecond, ivAvatarThird, ivFirst, ivSecond, ivThird,
          layoutPkLabelFirst, layoutPkLabelSecond, layoutPkLabelThrid, tvContributionFirst,
          tvContributionSecond, tvContributionThird, tvNicknameFirst, tvNicknameSecond,
          tvNicknameThird, tvPkKing, tvPkLabelSecond, tvPkLabelThrid, tvTotal, tvTotalNum);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact ID
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
