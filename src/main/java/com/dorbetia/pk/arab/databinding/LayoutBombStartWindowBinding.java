/*
 * Binds the layout_bomb_start_window tree: a back image, a scroll view, three row containers, nine
 * seat sub-layouts, and text views for descriptions, modes, rules, the selection title, start and
 * title. inflate builds the tree and passes its root to bind, which looks up each view by id in a
 * fixed order. Each seat view is wrapped in its own ItemBombSetupSeatBinding through that class's
 * bind. The binding is returned only when every lookup succeeds; otherwise an exception names the
 * first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerFrameLayout;

public final class LayoutBombStartWindowBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RoundCornerFrameLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final RoundCornerFrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Three row containers, recorded apart from the seat bindings; bind does not link any seat to a
   * row.
   */
  @NonNull
  public final LinearLayout llSeatContainer1;

  @NonNull
  public final LinearLayout llSeatContainer2;

  @NonNull
  public final LinearLayout llSeatContainer3;

  /**
   * Looked up by the camel-case id nsScroll, unlike the snake-case ids around it, so a rename must
   * keep R.id.nsScroll matching the layout.
   */
  @NonNull
  public final NestedScrollView nsScroll;

  /**
   * Each seat field is a nested binding rather than a view, built by ItemBombSetupSeatBinding.bind
   * from the view found under the matching seat id.
   */
  @NonNull
  public final ItemBombSetupSeatBinding seat1;

  @NonNull
  public final ItemBombSetupSeatBinding seat2;

  @NonNull
  public final ItemBombSetupSeatBinding seat3;

  @NonNull
  public final ItemBombSetupSeatBinding seat4;

  @NonNull
  public final ItemBombSetupSeatBinding seat5;

  @NonNull
  public final ItemBombSetupSeatBinding seat6;

  @NonNull
  public final ItemBombSetupSeatBinding seat7;

  @NonNull
  public final ItemBombSetupSeatBinding seat8;

  @NonNull
  public final ItemBombSetupSeatBinding seat9;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvDesc7;

  @NonNull
  public final TextView tvModeFixed;

  @NonNull
  public final TextView tvModeRandom;

  @NonNull
  public final TextView tvRulesDesc;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all 28 references by position; many share a type, so swapping two same-typed arguments
   * still compiles and quietly mislabels views.
   */
  public LayoutBombStartWindowBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSeatContainer1,
      @NonNull LinearLayout llSeatContainer2, @NonNull LinearLayout llSeatContainer3,
      @NonNull NestedScrollView nsScroll, @NonNull ItemBombSetupSeatBinding seat1,
      @NonNull ItemBombSetupSeatBinding seat2, @NonNull ItemBombSetupSeatBinding seat3,
      @NonNull ItemBombSetupSeatBinding seat4, @NonNull ItemBombSetupSeatBinding seat5,
      @NonNull ItemBombSetupSeatBinding seat6, @NonNull ItemBombSetupSeatBinding seat7,
      @NonNull ItemBombSetupSeatBinding seat8, @NonNull ItemBombSetupSeatBinding seat9,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvDesc6,
      @NonNull TextView tvDesc7, @NonNull TextView tvModeFixed, @NonNull TextView tvModeRandom,
      @NonNull TextView tvRulesDesc, @NonNull TextView tvSelectTitle, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSeatContainer1 = llSeatContainer1;
    this.llSeatContainer2 = llSeatContainer2;
    this.llSeatContainer3 = llSeatContainer3;
    this.nsScroll = nsScroll;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvDesc7 = tvDesc7;
    this.tvModeFixed = tvModeFixed;
    this.tvModeRandom = tvModeRandom;
    this.tvRulesDesc = tvRulesDesc;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBombStartWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBombStartWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below if requested, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_bomb_start_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBombStartWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Lookups follow field order: back image, rows, scroll view, seats 1 to 9, then the text
    // views.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_seat_container_1;
      LinearLayout llSeatContainer1 = (LinearLayout) rootView.findViewById(id);
      if (llSeatContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_seat_container_2;
      LinearLayout llSeatContainer2 = (LinearLayout) rootView.findViewById(id);
      if (llSeatContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_seat_container_3;
      LinearLayout llSeatContainer3 = (LinearLayout) rootView.findViewById(id);
      if (llSeatContainer3 == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = (NestedScrollView) rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.seat1;
      // Seat views are taken as plain View with no cast; the null check runs before the nested
      // bind, so a missing seat is reported under this layout's seat id.
      View seat1 = rootView.findViewById(id);
      if (seat1 == null) {
        break missingId;
      }
      // Each seat is bound as soon as it is found, so an exception from
      // ItemBombSetupSeatBinding.bind stops the whole bind before later seats and text views are
      // looked up.
      ItemBombSetupSeatBinding binding_seat1 = ItemBombSetupSeatBinding.bind(seat1);

      id = R.id.seat2;
      View seat2 = rootView.findViewById(id);
      if (seat2 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat2 = ItemBombSetupSeatBinding.bind(seat2);

      id = R.id.seat3;
      View seat3 = rootView.findViewById(id);
      if (seat3 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat3 = ItemBombSetupSeatBinding.bind(seat3);

      id = R.id.seat4;
      View seat4 = rootView.findViewById(id);
      if (seat4 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat4 = ItemBombSetupSeatBinding.bind(seat4);

      id = R.id.seat5;
      View seat5 = rootView.findViewById(id);
      if (seat5 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat5 = ItemBombSetupSeatBinding.bind(seat5);

      id = R.id.seat6;
      View seat6 = rootView.findViewById(id);
      if (seat6 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat6 = ItemBombSetupSeatBinding.bind(seat6);

      id = R.id.seat7;
      View seat7 = rootView.findViewById(id);
      if (seat7 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat7 = ItemBombSetupSeatBinding.bind(seat7);

      id = R.id.seat8;
      View seat8 = rootView.findViewById(id);
      if (seat8 == null) {
        break missingId;
      }
      ItemBombSetupSeatBinding binding_seat8 = ItemBombSetupSeatBinding.bind(seat8);

      id = R.id.seat9;
      View seat9 = rootView.findViewById(id);
      if (seat9 == null) {
        break missingId;
      }
      // At this point nine nested bindings exist in locals; none is stored until the constructor
      // runs, so all are dropped if a later text view is missing.
      ItemBombSetupSeatBinding binding_seat9 = ItemBombSetupSeatBinding.bind(seat9);

      // Seven description texts follow in numeric order; if tv_desc_4 is missing, tv_desc_1 to
      // tv_desc_3 resolve and id is left at R.id.tv_desc_4.
      id = R.id.tv_desc_1;
      TextView tvDesc1 = (TextView) rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = (TextView) rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = (TextView) rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = (TextView) rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc_5;
      TextView tvDesc5 = (TextView) rootView.findViewById(id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc_6;
      TextView tvDesc6 = (TextView) rootView.findViewById(id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_desc_7;
      TextView tvDesc7 = (TextView) rootView.findViewById(id);
      if (tvDesc7 == null) {
        break missingId;
      }

      // The fixed-mode and random-mode texts are bound as two separate views; bind leaves their
      // state as the layout defines it.
      id = R.id.tv_mode_fixed;
      TextView tvModeFixed = (TextView) rootView.findViewById(id);
      if (tvModeFixed == null) {
        break missingId;
      }

      id = R.id.tv_mode_random;
      TextView tvModeRandom = (TextView) rootView.findViewById(id);
      if (tvModeRandom == null) {
        break missingId;
      }

      id = R.id.tv_rules_desc;
      TextView tvRulesDesc = (TextView) rootView.findViewById(id);
      if (tvRulesDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = (TextView) rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // tv_title is the last lookup, so its absence is reported only after every other view,
      // including all nine seat bindings, has been resolved.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new LayoutBombStartWindowBinding((RoundCornerFrameLayout) rootView, ivBack,
          llSeatContainer1, llSeatContainer2, llSeatContainer3, nsScroll, binding_seat1,
          binding_seat2, binding_seat3, binding_seat4, binding_seat5, binding_seat6, binding_seat7,
          binding_seat8, binding_seat9, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvDesc6,
          tvDesc7, tvModeFixed, tvModeRandom, tvRulesDesc, tvSelectTitle, tvStart, tvTitle);
    }
    // Runs only on failure and resolves id to its resource name; a missing seat5, for example,
    // yields a name ending in id/seat5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
