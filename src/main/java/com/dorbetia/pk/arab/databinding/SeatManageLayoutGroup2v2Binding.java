/*
 * Binds the seat_manage_layout_group_2v2 layout: a host seat and two sides, each with a background
 * view and two seat views. Unlike the other bindings, inflate puts the layout's views straight
 * into the caller's parent and then binds that parent, so rootView is the caller's container. bind
 * finds each child by id in a fixed order (host, left side, right side) and throws, naming the
 * first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;

public final class SeatManageLayoutGroup2v2Binding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind, rather than a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SeatManageView host;

  @NonNull
  public final View leftBg;

  @NonNull
  public final SeatManageView leftSeat1;

  @NonNull
  public final SeatManageView leftSeat2;

  @NonNull
  public final View rightBg;

  @NonNull
  public final SeatManageView rightSeat1;

  @NonNull
  public final SeatManageView rightSeat2;

  public SeatManageLayoutGroup2v2Binding(@NonNull View rootView, @NonNull SeatManageView host,
      @NonNull View leftBg, @NonNull SeatManageView leftSeat1, @NonNull SeatManageView leftSeat2,
      @NonNull View rightBg, @NonNull SeatManageView rightSeat1,
      @NonNull SeatManageView rightSeat2) {
    this.rootView = rootView;
    this.host = host;
    this.leftBg = leftBg;
    this.leftSeat1 = leftSeat1;
    this.leftSeat2 = leftSeat2;
    this.rightBg = rightBg;
    this.rightSeat1 = rightSeat1;
    this.rightSeat2 = rightSeat2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatManageLayoutGroup2v2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it and the parent becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed and parent itself is bound.
    inflater.inflate(R.layout.seat_manage_layout_group_2v2, parent);
    return bind(parent);
  }

  @NonNull
  public static SeatManageLayoutGroup2v2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the whole given view. If the parent already held children with these
    // ids, a lookup can return one of those instead of the new views, so inflating twice into the
    // same parent binds the first copy.
    missingId: {
      id = R.id.host;
      SeatManageView host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }

      id = R.id.left_bg;
      View leftBg = rootView.findViewById(id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_seat1;
      SeatManageView leftSeat1 = rootView.findViewById(id);
      if (leftSeat1 == null) {
        break missingId;
      }

      id = R.id.left_seat2;
      SeatManageView leftSeat2 = rootView.findViewById(id);
      if (leftSeat2 == null) {
        break missingId;
      }

      id = R.id.right_bg;
      View rightBg = rootView.findViewById(id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_seat1;
      SeatManageView rightSeat1 = rootView.findViewById(id);
      if (rightSeat1 == null) {
        break missingId;
      }

      id = R.id.right_seat2;
      SeatManageView rightSeat2 = rootView.findViewById(id);
      if (rightSeat2 == null) {
        break missingId;
      }

      // rootView is passed without a cast because the parent may be any View subclass.
      return new SeatManageLayoutGroup2v2Binding(rootView, host, leftBg, leftSeat1, leftSeat2,
          rightBg, rightSeat1, rightSeat2);
    }
    // For example, if left_seat2 and right_bg are both absent, the loop stopped at left_seat2, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
