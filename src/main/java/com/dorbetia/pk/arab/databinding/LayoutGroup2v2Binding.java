/*
 * Holds the views of the layout_group_2v2 layout in one object, so callers reach each required
 * child through a final field instead of looking it up again. Either inflate method builds the
 * view tree and passes it to bind. bind finds every child by id, wraps each included sub-layout in
 * its own binding, and hands all of them to the constructor. If any id is absent, bind stops at
 * the first one and throws a NullPointerException naming it, so a binding that is returned has
 * every field set. The root view must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

/**
 * Carries nineteen fields: the root, loose views such as the result icons and guidelines, and
 * nested bindings for the countdown, the bar, both contributor lists and the four mic seats, two
 * on each side.
 */
public final class LayoutGroup2v2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as a nested binding rather than a plain View, so the countdown's own children are
   * reached through this object.
   */
  @NonNull
  public final ItemGroupPkCountDownBinding itemCountDown;

  @NonNull
  public final ImageView ivLeftResult;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRightResult;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View leftBg;

  /**
   * Each contributor list and each seat below is a nested binding built from a view found inside
   * this layout; the left and right ones are separate instances of the same binding class.
   */
  @NonNull
  public final LayoutPkContributorBinding leftContributorList;

  @NonNull
  public final ItemMicSeatBinding leftHolder1Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder2Seat;

  /**
   * leftLine, midLine and rightLine are Guideline helpers that the layout's constraints are
   * anchored to; they are kept as fields so code can move them at runtime.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final LayoutPkBarBinding pkBar;

  @NonNull
  public final View rightBg;

  @NonNull
  public final LayoutPkContributorBinding rightContributorList;

  @NonNull
  public final ItemMicSeatBinding rightHolder1Seat;

  @NonNull
  public final ItemMicSeatBinding rightHolder2Seat;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Only stores its arguments and performs no lookups or checks; the non-null guarantee comes from
   * bind, which calls this only after every view has been found.
   */
  public LayoutGroup2v2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGroupPkCountDownBinding itemCountDown, @NonNull ImageView ivLeftResult,
      @NonNull ImageView ivPk, @NonNull ImageView ivRightResult, @NonNull ImageView ivSetting,
      @NonNull View leftBg, @NonNull LayoutPkContributorBinding leftContributorList,
      @NonNull ItemMicSeatBinding leftHolder1Seat, @NonNull ItemMicSeatBinding leftHolder2Seat,
      @NonNull Guideline leftLine, @NonNull Guideline midLine, @NonNull LayoutPkBarBinding pkBar,
      @NonNull View rightBg, @NonNull LayoutPkContributorBinding rightContributorList,
      @NonNull ItemMicSeatBinding rightHolder1Seat, @NonNull ItemMicSeatBinding rightHolder2Seat,
      @NonNull Guideline rightLine, @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.itemCountDown = itemCountDown;
    this.ivLeftResult = ivLeftResult;
    this.ivPk = ivPk;
    this.ivRightResult = ivRightResult;
    this.ivSetting = ivSetting;
    this.leftBg = leftBg;
    this.leftContributorList = leftContributorList;
    this.leftHolder1Seat = leftHolder1Seat;
    this.leftHolder2Seat = leftHolder2Seat;
    this.leftLine = leftLine;
    this.midLine = midLine;
    this.pkBar = pkBar;
    this.rightBg = rightBg;
    this.rightContributorList = rightContributorList;
    this.rightHolder1Seat = rightHolder1Seat;
    this.rightHolder2Seat = rightHolder2Seat;
    this.rightLine = rightLine;
    this.tvStartPk = tvStartPk;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place into a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutGroup2v2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup2v2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params for the root
    // while the root stays detached until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_group_2v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroup2v2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw that follows it, so
    // reaching the return inside the block means all views were found.
    missingId: {
      id = R.id.item_count_down;
      View itemCountDown = rootView.findViewById(id);
      if (itemCountDown == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, before any later id is looked up, so a
      // failure inside a nested binding shows up ahead of checks on the remaining ids.
      ItemGroupPkCountDownBinding binding_itemCountDown = ItemGroupPkCountDownBinding.bind(itemCountDown);

      id = R.id.iv_left_result;
      ImageView ivLeftResult = rootView.findViewById(id);
      if (ivLeftResult == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_right_result;
      ImageView ivRightResult = rootView.findViewById(id);
      if (ivRightResult == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.left_bg;
      View leftBg = rootView.findViewById(id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_contributor_list;
      View leftContributorList = rootView.findViewById(id);
      if (leftContributorList == null) {
        break missingId;
      }
      LayoutPkContributorBinding binding_leftContributorList = LayoutPkContributorBinding.bind(leftContributorList);

      id = R.id.left_holder_1_seat;
      View leftHolder1Seat = rootView.findViewById(id);
      if (leftHolder1Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_leftHolder1Seat = ItemMicSeatBinding.bind(leftHolder1Seat);

      id = R.id.left_holder_2_seat;
      View leftHolder2Seat = rootView.findViewById(id);
      if (leftHolder2Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_leftHolder2Seat = ItemMicSeatBinding.bind(leftHolder2Seat);

      id = R.id.left_line;
      Guideline leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = rootView.findViewById(id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.pk_bar;
      View pkBar = rootView.findViewById(id);
      if (pkBar == null) {
        break missingId;
      }
      LayoutPkBarBinding binding_pkBar = LayoutPkBarBinding.bind(pkBar);

      id = R.id.right_bg;
      View rightBg = rootView.findViewById(id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_contributor_list;
      View rightContributorList = rootView.findViewById(id);
      if (rightContributorList == null) {
        break missingId;
      }
      LayoutPkContributorBinding binding_rightContributorList = LayoutPkContributorBinding.bind(rightContributorList);

      id = R.id.right_holder_1_seat;
      View rightHolder1Seat = rootView.findViewById(id);
      if (rightHolder1Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_rightHolder1Seat = ItemMicSeatBinding.bind(rightHolder1Seat);

      id = R.id.right_holder_2_seat;
      View rightHolder2Seat = rootView.findViewById(id);
      if (rightHolder2Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_rightHolder2Seat = ItemMicSeatBinding.bind(rightHolder2Seat);

      id = R.id.right_line;
      Guideline rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; it is reached only after every lookup
      // has succeeded.
      return new LayoutGroup2v2Binding((ConstraintLayout) rootView, binding_itemCountDown,
          ivLeftResult, ivPk, ivRightResult, ivSetting, leftBg, binding_leftContributorList,
          binding_leftHolder1Seat, binding_leftHolder2Seat, leftLine, midLine, binding_pkBar,
          rightBg, binding_rightContributorList, binding_rightHolder1Seat, binding_rightHolder2Seat,
          rightLine, tvStartPk);
    }
    // getResourceName gives the full resource name. For example, if left_holder_2_seat is missing,
    // the message ends with "id/left_holder_2_seat" preceded by the package name, pointing at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
