/*
 * Binds the layout_single_2p layout, a ConstraintLayout with two CardView sides, each side holding
 * a seat binding, a result image and a bottom score binding. It also binds one countdown binding,
 * the pk and setting images and a start text. The inflate methods lead into bind, which looks up
 * every required child by id in a fixed order, wraps included layouts in their own bindings and
 * passes everything to the constructor. The fields are final, so the object reflects the tree as
 * it was at bind time.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutSingle2pBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemSinglePkCountDownBinding itemCountDown;

  @NonNull
  public final ImageView ivLeftResult;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRightResult;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CardView layoutLeft;

  /**
   * Its bind casts its own root to FrameLayout, so the view at layout_left_bottom must be one; the
   * same holds for layoutRightBottom.
   */
  @NonNull
  public final LayoutSinglePkBottomLeftBinding layoutLeftBottom;

  @NonNull
  public final CardView layoutRight;

  @NonNull
  public final LayoutSinglePkBottomRightBinding layoutRightBottom;

  /**
   * leftSeat and rightSeat share one binding type but wrap the separate views found at left_seat
   * and right_seat.
   */
  @NonNull
  public final ItemMicSeatBinding leftSeat;

  @NonNull
  public final ItemMicSeatBinding rightSeat;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Stores each argument as given, without checks; only bind guarantees that none of them is null.
   */
  public LayoutSingle2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSinglePkCountDownBinding itemCountDown, @NonNull ImageView ivLeftResult,
      @NonNull ImageView ivPk, @NonNull ImageView ivRightResult, @NonNull ImageView ivSetting,
      @NonNull CardView layoutLeft, @NonNull LayoutSinglePkBottomLeftBinding layoutLeftBottom,
      @NonNull CardView layoutRight, @NonNull LayoutSinglePkBottomRightBinding layoutRightBottom,
      @NonNull ItemMicSeatBinding leftSeat, @NonNull ItemMicSeatBinding rightSeat,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.itemCountDown = itemCountDown;
    this.ivLeftResult = ivLeftResult;
    this.ivPk = ivPk;
    this.ivRightResult = ivRightResult;
    this.ivSetting = ivSetting;
    this.layoutLeft = layoutLeft;
    this.layoutLeftBottom = layoutLeftBottom;
    this.layoutRight = layoutRight;
    this.layoutRightBottom = layoutRightBottom;
    this.leftSeat = leftSeat;
    this.rightSeat = rightSeat;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingle2pBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params, and the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingle2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_single_2p, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true with a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingle2pBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if only tv_start_pk is absent, the earlier lookups all pass and the block exits
    // with id equal to R.id.tv_start_pk.
    missingId: {
      id = R.id.item_count_down;
      // findViewById searches rootView and its descendants. Typed locals rely on its generic
      // return, so a view of another class at an id fails with a ClassCastException instead of
      // this method's message.
      View itemCountDown = rootView.findViewById(id);
      if (itemCountDown == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found, so a child missing inside it throws
      // from that nested bind before later ids here are checked.
      ItemSinglePkCountDownBinding binditemCountDown = ItemSinglePkCountDownBinding.bind(itemCountDown);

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

      id = R.id.layout_left;
      CardView layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_bottom;
      View layoutLeftBottom = rootView.findViewById(id);
      if (layoutLeftBottom == null) {
        break missingId;
      }
      LayoutSinglePkBottomLeftBinding binding_layoutLeftBottom = LayoutSinglePkBottomLeftBinding.bind(layoutLeftBottom);

      id = R.id.layout_right;
      CardView layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_bottom;
      View layoutRightBottom = rootView.findViewById(id);
      if (layoutRightBottom == null) {
        break missingId;
      }
      LayoutSinglePkBottomRightBinding binding_layoutRightBottom = LayoutSinglePkBottomRightBinding.bind(layoutRightBottom);

      id = R.id.left_seat;
      View leftSeat = rootView.findViewById(id);
      if (leftSeat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_leftSeat = ItemMicSeatBinding.bind(leftSeat);

      id = R.id.right_seat;
      View rightSeat = rootView.findViewById(id);
      if (rightSeat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_rightSeat = ItemMicSeatBinding.bind(rightSeat);

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutSingle2pBinding((ConstraintLayout) rootView, binditemCountDown, ivLeftResult,
          ivPk, ivRightResult, ivSetting, layoutLeft, binding_layoutLeftBottom, layoutRight,
          binding_layoutRightBottom, binding_leftSeat, binding_rightSeat, tvStartPk);
    }
    // The numeric id becomes its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
