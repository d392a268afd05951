/*
 * Wraps the view tree of R.layout.layout_group_4v4 in typed final references, so callers reach
 * each child without searching for it. The inflate overloads build that tree and pass its root to
 * bind. bind looks up every child by ID and hands each included sub-layout to that layout's own
 * bind: the count-down item, pkBar, two contributor lists and four mic seats per side. It then
 * feeds the results to the constructor. Lookups run in one fixed order, and the first that finds
 * nothing ends binding with a NullPointerException naming that ID.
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

public final class LayoutGroup4v4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final LayoutPkContributorBinding leftContributorList;

  /**
   * Each of the eight seat fields is a separate ItemMicSeatBinding over a different ID, so the
   * same seat layout is bound eight times, numbered 1 to 4 on each side.
   */
  @NonNull
  public final ItemMicSeatBinding leftHolder1Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder2Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder3Seat;

  @NonNull
  public final ItemMicSeatBinding leftHolder4Seat;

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
  public final ItemMicSeatBinding rightHolder4Seat;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvStartPk;

  public LayoutGroup4v4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGroupPkCountDownBinding itemCountDown, @NonNull ImageView ivLeftResult,
      @NonNull ImageView ivPk, @NonNull ImageView ivRightResult, @NonNull ImageView ivSetting,
      @NonNull View leftBg, @NonNull LayoutPkContributorBinding leftContributorList,
      @NonNull ItemMicSeatBinding leftHolder1Seat, @NonNull ItemMicSeatBinding leftHolder2Seat,
      @NonNull ItemMicSeatBinding leftHolder3Seat, @NonNull ItemMicSeatBinding leftHolder4Seat,
      @NonNull Guideline leftLine, @NonNull Guideline midLine, @NonNull LayoutPkBarBinding pkBar,
      @NonNull View rightBg, @NonNull LayoutPkContributorBinding rightContributorList,
      @NonNull ItemMicSeatBinding rightHolder1Seat, @NonNull ItemMicSeatBinding rightHolder2Seat,
      @NonNull ItemMicSeatBinding rightHolder3Seat, @NonNull ItemMicSeatBinding rightHolder4Seat,
      @NonNull Guideline rightLine, @NonNull Space space, @NonNull TextView tvStartPk) {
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
    this.leftHolder4Seat = leftHolder4Seat;
    this.leftLine = leftLine;
    this.midLine = midLine;
    this.pkBar = pkBar;
    this.rightBg = rightBg;
    this.rightContributorList = rightContributorList;
    this.rightHolder1Seat = rightHolder1Seat;
    this.rightHolder2Seat = rightHolder2Seat;
    this.rightHolder3Seat = rightHolder3Seat;
    this.rightHolder4Seat = rightHolder4Seat;
    this.rightLine = rightLine;
    this.space = space;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * so whoever later adds the root decides its size.
   */
  @NonNull
  public static LayoutGroup4v4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup4v4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; with true it would return parent,
    // and bind would search the parent instead of this layout. parent is still passed so the
    // root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.layout_group_4v4, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an included layout, as long as every ID below is
   * somewhere in its tree.
   */
  @NonNull
  public static LayoutGroup4v4Binding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged by break, so after the labeled block it
    // holds the ID of the first view not found.
    int id;
    // Any failed lookup breaks to the throw below, and only a full pass reaches the return.
    // Example: if every view through mid_line is found but pk_bar is not, id is R.id.pk_bar at the
    // break, and the nested bindings already made are dropped.
    missingId: {
      id = R.id.item_count_down;
      View itemCountDown = rootView.findViewById(id);
      if (itemCountDown == null) {
        break missingId;
      }
      // Each child binding is built as soon as its view is found, before later lookups run, so
      // nested binds can run even when a later ID turns out to be missing.
      ItemGroupPkCountDownBinding binditemCountDown = ItemGroupPkCountDownBinding.bind(itemCountDown);

      id = R.id.iv_left_result;
      // The cast expects an ImageView under this ID; a view of another class throws
      // ClassCastException instead of the missing-ID error.
      ImageView ivLeftResult = (ImageView) rootView.findViewById(id);
      if (ivLeftResult == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = (ImageView) rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_right_result;
      ImageView ivRightResult = (ImageView) rootView.findViewById(id);
      if (ivRightResult == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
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
      LayoutPkContributorBinding binfleftContributorList = LayoutPkContributorBinding.bind(leftContributorList);

      id = R.id.left_holder_1_seat;
      View leftHolder1Seat = rootView.findViewById(id);
      if (leftHolder1Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfleftHolder1Seat = ItemMicSeatBinding.bind(leftHolder1Seat);

      id = R.id.left_holder_2_seat;
      View leftHolder2Seat = rootView.findViewById(id);
      if (leftHolder2Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfleftHolder2Seat = ItemMicSeatBinding.bind(leftHolder2Seat);

      id = R.id.left_holder_3_seat;
      View leftHolder3Seat = rootView.findViewById(id);
      if (leftHolder3Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfleftHolder3Seat = ItemMicSeatBinding.bind(leftHolder3Seat);

      id = R.id.left_holder_4_seat;
      View leftHolder4Seat = rootView.findViewById(id);
      if (leftHolder4Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfleftHolder4Seat = ItemMicSeatBinding.bind(leftHolder4Seat);

      id = R.id.left_line;
      Guideline leftLine = (Guideline) rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = (Guideline) rootView.findViewById(id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.pk_bar;
      View pkBar = rootView.findViewById(id);
      if (pkBar == null) {
        break missingId;
      }
      LayoutPkBarBinding binfpkBar = LayoutPkBarBinding.bind(pkBar);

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
      LayoutPkContributorBinding binfrightContributorList = LayoutPkContributorBinding.bind(rightContributorList);

      id = R.id.right_holder_1_seat;
      View rightHolder1Seat = rootView.findViewById(id);
      if (rightHolder1Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfrightHolder1Seat = ItemMicSeatBinding.bind(rightHolder1Seat);

      id = R.id.right_holder_2_seat;
      View rightHolder2Seat = rootView.findViewById(id);
      if (rightHolder2Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfrightHolder2Seat = ItemMicSeatBinding.bind(rightHolder2Seat);

      id = R.id.right_holder_3_seat;
      View rightHolder3Seat = rootView.findViewById(id);
      if (rightHolder3Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfrightHolder3Seat = ItemMicSeatBinding.bind(rightHolder3Seat);

      id = R.id.right_holder_4_seat;
      View rightHolder4Seat = rootView.findViewById(id);
      if (rightHolder4Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binfrightHolder4Seat = ItemMicSeatBinding.bind(rightHolder4Seat);

      id = R.id.right_line;
      Guideline rightLine = (Guideline) rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = (TextView) rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Reached only after all 23 lookups found a view; the cast requires rootView to be a
      // ConstraintLayout, and any other root throws ClassCastException here.
      return new LayoutGroup4v4Binding((ConstraintLayout) rootView, binditemCountDown,
          ivLeftResult, ivPk, ivRightResult, ivSetting, leftBg, binfleftContributorList,
          binfleftHolder1Seat, binfleftHolder2Seat, binfleftHolder3Seat, binfleftHolder4Seat,
          leftLine, midLine, binfpkBar, rightBg, binfrightContributorList, binfrightHolder1Seat,
          binfrightHolder2Seat, binfrightHolder3Seat, binfrightHolder4Seat, rightLine, space, tvStartPk);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the name used in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: every missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
