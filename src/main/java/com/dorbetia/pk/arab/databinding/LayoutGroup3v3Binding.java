/*
 * Holds the views of the layout_group_3v3 layout in one object, so callers reach each required
 * child through a final field instead of looking it up again. Either inflate method creates the
 * view tree and passes it to bind. bind looks up every child by id in a fixed order, wraps
 * included sub-layouts in their own binding objects, and gives them to the constructor. The first
 * missing id ends the lookup with a NullPointerException naming that id, so a returned binding
 * always has all fields filled. The root must be a ConstraintLayout, because bind casts it to that
 * type before building the binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

/**
 * Carries twenty-two fields. Besides the shared controls, it has three mic seat bindings on each
 * side, a Space view, and nested bindings for the countdown, the bar and both contributor lists.
 */
public final class LayoutGroup3v3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a nested binding, so the countdown's inner views are reached through this field rather
   * than by separate lookups.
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
   * The left and right contributor lists are two separate instances of the same binding class,
   * each built from its own included view.
   */
  @NonNull
  public final LayoutPkContributorBinding leftContributorList;

  /**
   * The six seat fields are each an ItemMicSeatBinding; leftHolder3Seat and rightHolder3Seat are
   * the third seat on each side.
   */
  @NonNull
  public final ItemMicSeatBinding leftHolder1Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder2Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder3Seat;

  /**
   * leftLine, midLine and rightLine are Guideline helpers that constraints in the layout are
   * anchored to; holding them lets code change their position at runtime.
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
  public final ItemMicSeatBinding rightHolder3Seat;

  @NonNull
  public final Guideline rightLine;

  /**
   * A Space view takes up room in the layout but draws nothing; it is still required, so bind
   * throws if it is absent.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Only assigns its arguments to fields and checks nothing; bind calls it only after every view
   * has been found, which is what makes the fields non-null.
   */
  public LayoutGroup3v3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGroupPkCountDownBinding itemCountDown, @NonNull ImageView ivLeftResult,
      @NonNull ImageView ivPk, @NonNull ImageView ivRightResult, @NonNull ImageView ivSetting,
      @NonNull View leftBg, @NonNull LayoutPkContributorBinding leftContributorList,
      @NonNull ItemMicSeatBinding leftHolder1Seat, @NonNull ItemMicSeatBinding leftHolder2Seat,
      @NonNull ItemMicSeatBinding leftHolder3Seat, @NonNull Guideline leftLine,
      @NonNull Guideline midLine, @NonNull LayoutPkBarBinding pkBar, @NonNull View rightBg,
      @NonNull LayoutPkContributorBinding rightContributorList,
      @NonNull ItemMicSeatBinding rightHolder1Seat, @NonNull ItemMicSeatBinding rightHolder2Seat,
      @NonNull ItemMicSeatBinding rightHolder3Seat, @NonNull Guideline rightLine,
      @NonNull Space space, @NonNull TextView tvStartPk) {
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
    this.leftHolder3Seat = leftHolder3Seat;
    this.leftLine = leftLine;
    this.midLine = midLine;
    this.pkBar = pkBar;
    this.rightBg = rightBg;
    this.rightContributorList = rightContributorList;
    this.rightHolder1Seat = rightHolder1Seat;
    this.rightHolder2Seat = rightHolder2Seat;
    this.rightHolder3Seat = rightHolder3Seat;
    this.rightLine = rightLine;
    this.space = space;
    this.tvStartPk = tvStartPk;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, which is the view to add to a container or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutGroup3v3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup3v3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can give the root proper layout params
    // while the root stays detached until the addView below.
    View root = inflater.inflate(R.layout.layout_group_3v3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails in bind right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutGroup3v3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw placed after this labeled block, while the return at
    // its end runs only when all twenty-one child lookups have succeeded.
    missingId: {
      id = R.id.item_count_down;
      View itemCountDown = rootView.findViewById(id);
      if (itemCountDown == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found and before any later id is looked up,
      // so an error inside a nested binding surfaces ahead of checks on the ids that follow.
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

      // The third-seat lookups on each side are what distinguish this layout from the two-per-side
      // variant; if either is missing, bind fails with that seat's id.
      id = R.id.left_holder_3_seat;
      View leftHolder3Seat = rootView.findViewById(id);
      if (leftHolder3Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_leftHolder3Seat = ItemMicSeatBinding.bind(leftHolder3Seat);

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

      id = R.id.right_holder_3_seat;
      View rightHolder3Seat = rootView.findViewById(id);
      if (rightHolder3Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_rightHolder3Seat = ItemMicSeatBinding.bind(rightHolder3Seat);

      id = R.id.right_line;
      Guideline rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      // Space is checked after right_line and before tv_start_pk, so when several views are
      // missing, only the one that comes first in this order is reported.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and is reached only after every lookup
      // has passed.
      return new LayoutGroup3v3Binding((ConstraintLayout) rootView, binding_itemCountDown,
          ivLeftResult, ivPk, ivRightResult, ivSetting, leftBg, binding_leftContributorList,
          binding_leftHolder1Seat, binding_leftHolder2Seat, binding_leftHolder3Seat, leftLine,
          midLine, binding_pkBar, rightBg, binding_rightContributorList, binding_rightHolder1Seat,
          binding_rightHolder2Seat, binding_rightHolder3Seat, rightLine, space, tvStartPk);
    }
    // id still holds the failed lookup. For example, a missing right_holder_3_seat makes the
    // message end with "id/right_holder_3_seat", preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
