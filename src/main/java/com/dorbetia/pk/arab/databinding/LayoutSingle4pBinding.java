/*
 * Binds the layout_single_4p layout, a ConstraintLayout with four numbered holder slots and one
 * shared countdown, pk image, setting image and start text. Each slot has a seat binding, a result
 * image, a CardView and a bottom score binding. bind resolves all twenty children by id in a fixed
 * order, wraps the included layouts in their own bindings and passes them to the constructor. The
 * inflate overloads reach the same bind, and a missing or wrongly typed child fails the whole call
 * before any object is built.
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

public final class LayoutSingle4pBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holder numbers 1 to 4 line up across fields: holder2Seat, ivHolder2Result, layoutHolder2 and
   * layoutHolder2Bottom all belong to the views with the holder2 ids.
   */
  @NonNull
  public final ItemMicSeatBinding holder1Seat;

  @NonNull
  public final ItemMicSeatBinding holder2Seat;

  @NonNull
  public final ItemMicSeatBinding holder3Seat;

  @NonNull
  public final ItemMicSeatBinding holder4Seat;

  /**
   * Uses the same item_count_down id as the two-player layout. Lookups are scoped to this root, so
   * the two layouts do not clash.
   */
  @NonNull
  public final ItemSinglePkCountDownBinding itemCountDown;

  @NonNull
  public final ImageView ivHolder1Result;

  @NonNull
  public final ImageView ivHolder2Result;

  @NonNull
  public final ImageView ivHolder3Result;

  @NonNull
  public final ImageView ivHolder4Result;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CardView layoutHolder1;

  /**
   * Holders 1 and 3 use the right-side bottom binding and holders 2 and 4 use the left-side one.
   * Changing a slot's type means changing both this field and its bind call.
   */
  @NonNull
  public final LayoutSinglePkBottomRightBinding layoutHolder1Bottom;

  @NonNull
  public final CardView layoutHolder2;

  @NonNull
  public final LayoutSinglePkBottomLeftBinding layoutHolder2Bottom;

  @NonNull
  public final CardView layoutHolder3;

  @NonNull
  public final LayoutSinglePkBottomRightBinding layoutHolder3Bottom;

  @NonNull
  public final CardView layoutHolder4;

  @NonNull
  public final LayoutSinglePkBottomLeftBinding layoutHolder4Bottom;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Stores each argument as given, without checks; only bind guarantees that every reference is
   * non-null.
   */
  public LayoutSingle4pBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMicSeatBinding holder1Seat, @NonNull ItemMicSeatBinding holder2Seat,
      @NonNull ItemMicSeatBinding holder3Seat, @NonNull ItemMicSeatBinding holder4Seat,
      @NonNull ItemSinglePkCountDownBinding itemCountDown, @NonNull ImageView ivHolder1Result,
      @NonNull ImageView ivHolder2Result, @NonNull ImageView ivHolder3Result,
      @NonNull ImageView ivHolder4Result, @NonNull ImageView ivPk, @NonNull ImageView ivSetting,
      @NonNull CardView layoutHolder1,
      @NonNull LayoutSinglePkBottomRightBinding layoutHolder1Bottom,
      @NonNull CardView layoutHolder2, @NonNull LayoutSinglePkBottomLeftBinding layoutHolder2Bottom,
      @NonNull CardView layoutHolder3,
      @NonNull LayoutSinglePkBottomRightBinding layoutHolder3Bottom,
      @NonNull CardView layoutHolder4, @NonNull LayoutSinglePkBottomLeftBinding layoutHolder4Bottom,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.holder1Seat = holder1Seat;
    this.holder2Seat = holder2Seat;
    this.holder3Seat = holder3Seat;
    this.holder4Seat = holder4Seat;
    this.itemCountDown = itemCountDown;
    this.ivHolder1Result = ivHolder1Result;
    this.ivHolder2Result = ivHolder2Result;
    this.ivHolder3Result = ivHolder3Result;
    this.ivHolder4Result = ivHolder4Result;
    this.ivPk = ivPk;
    this.ivSetting = ivSetting;
    this.layoutHolder1 = layoutHolder1;
    this.layoutHolder1Bottom = layoutHolder1Bottom;
    this.layoutHolder2 = layoutHolder2;
    this.layoutHolder2Bottom = layoutHolder2Bottom;
    this.layoutHolder3 = layoutHolder3;
    this.layoutHolder3Bottom = layoutHolder3Bottom;
    this.layoutHolder4 = layoutHolder4;
    this.layoutHolder4Bottom = layoutHolder4Bottom;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingle4pBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingle4pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_single_4p, parent, false);
    // Attaching happens after inflation, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingle4pBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each of the twenty lookups, so a break leaves it naming the first
    // absent view in this order. For example, if holder3_seat and tv_start_pk are both missing,
    // the block exits at holder3_seat and that is the id reported.
    missingId: {
      id = R.id.holder1_seat;
      // findViewById searches rootView and all its descendants, so the views can sit at any depth
      // below the root.
      View holder1Seat = rootView.findViewById(id);
      if (holder1Seat == null) {
        break missingId;
      }
      // Each seat is bound right after it is found, so a failure inside a seat's own bind surfaces
      // before later holders are looked at.
      ItemMicSeatBinding binding_holder1Seat = ItemMicSeatBinding.bind(holder1Seat);

      id = R.id.holder2_seat;
      View holder2Seat = rootView.findViewById(id);
      if (holder2Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_holder2Seat = ItemMicSeatBinding.bind(holder2Seat);

      id = R.id.holder3_seat;
      View holder3Seat = rootView.findViewById(id);
      if (holder3Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_holder3Seat = ItemMicSeatBinding.bind(holder3Seat);

      id = R.id.holder4_seat;
      View holder4Seat = rootView.findViewById(id);
      if (holder4Seat == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_holder4Seat = ItemMicSeatBinding.bind(holder4Seat);

      id = R.id.item_count_down;
      View itemCountDown = rootView.findViewById(id);
      if (itemCountDown == null) {
        break missingId;
      }
      ItemSinglePkCountDownBinding binditemCountDown = ItemSinglePkCountDownBinding.bind(itemCountDown);

      // Result images are fetched as ImageView through the generic findViewById, so a view of
      // another class at these ids throws a ClassCastException rather than the missing-view
      // exception.
      id = R.id.iv_holder1_result;
      ImageView ivHolder1Result = rootView.findViewById(id);
      if (ivHolder1Result == null) {
        break missingId;
      }

      id = R.id.iv_holder2_result;
      ImageView ivHolder2Result = rootView.findViewById(id);
      if (ivHolder2Result == null) {
        break missingId;
      }

      id = R.id.iv_holder3_result;
      ImageView ivHolder3Result = rootView.findViewById(id);
      if (ivHolder3Result == null) {
        break missingId;
      }

      id = R.id.iv_holder4_result;
      ImageView ivHolder4Result = rootView.findViewById(id);
      if (ivHolder4Result == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_holder1;
      CardView layoutHolder1 = rootView.findViewById(id);
      if (layoutHolder1 == null) {
        break missingId;
      }

      id = R.id.layout_holder1_bottom;
      View layoutHolder1Bottom = rootView.findViewById(id);
      if (layoutHolder1Bottom == null) {
        break missingId;
      }
      // Each bottom binding searches only inside the view found here, so its contributor_list and
      // tv_score ids resolve per slot even though all four slots reuse the same ids.
      LayoutSinglePkBottomRightBinding binding_layoutHolder1Bottom = LayoutSinglePkBottomRightBinding.bind(layoutHolder1Bottom);

      id = R.id.layout_holder2;
      CardView layoutHolder2 = rootView.findViewById(id);
      if (layoutHolder2 == null) {
        break missingId;
      }

      id = R.id.layout_holder2_bottom;
      View layoutHolder2Bottom = rootView.findViewById(id);
      if (layoutHolder2Bottom == null) {
        break missingId;
      }
      LayoutSinglePkBottomLeftBinding binding_layoutHolder2Bottom = LayoutSinglePkBottomLeftBinding.bind(layoutHolder2Bottom);

      id = R.id.layout_holder3;
      CardView layoutHolder3 = rootView.findViewById(id);
      if (layoutHolder3 == null) {
        break missingId;
      }

      id = R.id.layout_holder3_bottom;
      View layoutHolder3Bottom = rootView.findViewById(id);
      if (layoutHolder3Bottom == null) {
        break missingId;
      }
      LayoutSinglePkBottomRightBinding binding_layoutHolder3Bottom = LayoutSinglePkBottomRightBinding.bind(layoutHolder3Bottom);

      id = R.id.layout_holder4;
      CardView layoutHolder4 = rootView.findViewById(id);
      if (layoutHolder4 == null) {
        break missingId;
      }

      id = R.id.layout_holder4_bottom;
      View layoutHolder4Bottom = rootView.findViewById(id);
      if (layoutHolder4Bottom == null) {
        break missingId;
      }
      LayoutSinglePkBottomLeftBinding binding_layoutHolder4Bottom = LayoutSinglePkBottomLeftBinding.bind(layoutHolder4Bottom);

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new LayoutSingle4pBinding((ConstraintLayout) rootView, binding_holder1Seat,
          binding_holder2Seat, binding_holder3Seat, binding_holder4Seat, binditemCountDown,
          ivHolder1Result, ivHolder2Result, ivHolder3Result, ivHolder4Result, ivPk, ivSetting,
          layoutHolder1, binding_layoutHolder1Bottom, layoutHolder2, binding_layoutHolder2Bottom,
          layoutHolder3, binding_layoutHolder3Bottom, layoutHolder4, binding_layoutHolder4Bottom,
          tvStartPk);
    }
    // The numeric id is turned into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
