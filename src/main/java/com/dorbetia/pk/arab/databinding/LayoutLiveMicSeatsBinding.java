/*
 * Binds R.layout.layout_live_mic_seats, a ConstraintLayout root holding a Space and eight seat
 * sub-layouts, each wrapped in its own ItemMicSeatBinding. inflate creates the tree and calls
 * bind, which finds divider_space and then holder_1 to holder_8 in that order. If any of them is
 * absent, bind throws a NullPointerException naming the first ID not found.
 * LayoutMicSeatBinding.bind calls this bind directly on its user_list child, so that child must
 * meet the same requirements.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutLiveMicSeatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space dividerSpace;

  /**
   * The seats are eight separate fields, not an array, so code that walks all of them must name
   * holder1 through holder8 itself.
   */
  @NonNull
  public final ItemMicSeatBinding holder1;

  @NonNull
  public final ItemMicSeatBinding holder2;

  @NonNull
  public final ItemMicSeatBinding holder3;

  @NonNull
  public final ItemMicSeatBinding holder4;

  @NonNull
  public final ItemMicSeatBinding holder5;

  @NonNull
  public final ItemMicSeatBinding holder6;

  @NonNull
  public final ItemMicSeatBinding holder7;

  @NonNull
  public final ItemMicSeatBinding holder8;

  /**
   * Fills each field as given without checks; bind is the path that passes only views it found.
   */
  public LayoutLiveMicSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space dividerSpace, @NonNull ItemMicSeatBinding holder1,
      @NonNull ItemMicSeatBinding holder2, @NonNull ItemMicSeatBinding holder3,
      @NonNull ItemMicSeatBinding holder4, @NonNull ItemMicSeatBinding holder5,
      @NonNull ItemMicSeatBinding holder6, @NonNull ItemMicSeatBinding holder7,
      @NonNull ItemMicSeatBinding holder8) {
    this.rootView = rootView;
    this.dividerSpace = dividerSpace;
    this.holder1 = holder1;
    this.holder2 = holder2;
    this.holder3 = holder3;
    this.holder4 = holder4;
    this.holder5 = holder5;
    this.holder6 = holder6;
    this.holder7 = holder7;
    this.holder8 = holder8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMicSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMicSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; parent still
    // supplies LayoutParams, and attaching happens below, needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_mic_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMicSeatsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for example, if holder_5 is absent, four seat bindings are
    // built and discarded and the message names holder_5.
    int id;
    missingId: {
      id = R.id.divider_space;
      Space dividerSpace = (Space) rootView.findViewById(id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.holder_1;
      View holder1 = rootView.findViewById(id);
      if (holder1 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder1 = ItemMicSeatBinding.bind(holder1);

      id = R.id.holder_2;
      View holder2 = rootView.findViewById(id);
      if (holder2 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder2 = ItemMicSeatBinding.bind(holder2);

      id = R.id.holder_3;
      View holder3 = rootView.findViewById(id);
      if (holder3 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder3 = ItemMicSeatBinding.bind(holder3);

      id = R.id.holder_4;
      View holder4 = rootView.findViewById(id);
      if (holder4 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder4 = ItemMicSeatBinding.bind(holder4);

      id = R.id.holder_5;
      View holder5 = rootView.findViewById(id);
      if (holder5 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder5 = ItemMicSeatBinding.bind(holder5);

      id = R.id.holder_6;
      View holder6 = rootView.findViewById(id);
      if (holder6 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder6 = ItemMicSeatBinding.bind(holder6);

      id = R.id.holder_7;
      View holder7 = rootView.findViewById(id);
      if (holder7 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder7 = ItemMicSeatBinding.bind(holder7);

      id = R.id.holder_8;
      View holder8 = rootView.findViewById(id);
      if (holder8 == null) {
        break missingId;
      }
      ItemMicSeatBinding binfholder8 = ItemMicSeatBinding.bind(holder8);

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // ConstraintLayout or ClassCastException is thrown.
      return new LayoutLiveMicSeatsBinding((ConstraintLayout) rootView, dividerSpace, binfholder1,
          binfholder2, binfholder3, binfholder4, binfholder5, binfholder6, binfholder7,
          binfholder8);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
