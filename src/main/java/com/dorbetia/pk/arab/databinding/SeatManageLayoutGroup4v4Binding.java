/*
 * Binds the seat_manage_layout_group_4v4 layout: a host seat and two sides, each with a background
 * view and four seat views. As in the other seat-manage bindings, inflate attaches the layout's
 * views into the given parent and binds that parent, so rootView is the caller's container. bind
 * looks up all twelve children by id, host first, then the left side, then the right. It returns
 * only if every lookup succeeds; otherwise it throws, naming the first id that failed.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;

public final class SeatManageLayoutGroup4v4Binding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. It is never a view created from this
   * layout by itself.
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
  public final SeatManageView leftSeat3;

  @NonNull
  public final SeatManageView leftSeat4;

  @NonNull
  public final View rightBg;

  @NonNull
  public final SeatManageView rightSeat1;

  @NonNull
  public final SeatManageView rightSeat2;

  @NonNull
  public final SeatManageView rightSeat3;

  @NonNull
  public final SeatManageView rightSeat4;

  public SeatManageLayoutGroup4v4Binding(@NonNull View rootView, @NonNull SeatManageView host,
      @NonNull View leftBg, @NonNull SeatManageView leftSeat1, @NonNull SeatManageView leftSeat2,
      @NonNull SeatManageView leftSeat3, @NonNull SeatManageView leftSeat4,
      @NonNull View rightBg, @NonNull SeatManageView rightSeat1,
      @NonNull SeatManageView rightSeat2, @NonNull SeatManageView rightSeat3,
      @NonNull SeatManageView rightSeat4) {
    this.rootView = rootView;
    this.host = host;
    this.leftBg = leftBg;
    this.leftSeat1 = leftSeat1;
    this.leftSeat2 = leftSeat2;
    this.leftSeat3 = leftSeat3;
    this.leftSeat4 = leftSeat4;
    this.rightBg = rightBg;
    this.rightSeat1 = rightSeat1;
    this.rightSeat2 = rightSeat2;
    this.rightSeat3 = rightSeat3;
    this.rightSeat4 = rightSeat4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatManageLayoutGroup4v4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory here, unlike the optional parent of bindings that return their own root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, so parent already holds them when bind runs
    // on it.
    inflater.inflate(R.layout.seat_manage_layout_group_4v4, parent);
    return bind(parent);
  }

  @NonNull
  public static SeatManageLayoutGroup4v4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups walk the entire given view. Views that were already in the parent with matching ids
    // can be bound in place of the new ones, and a second inflate into the same parent leaves the
    // first copy bound.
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

      id = R.id.left_seat3;
      SeatManageView leftSeat3 = rootView.findViewById(id);
      if (leftSeat3 == null) {
        break missingId;
      }

      // left_seat4 and right_seat4 are the ids beyond the 3v3 set. A 3v3 hierarchy passed here
      // stops at this lookup, and left_seat4 is named in the exception.
      id = R.id.left_seat4;
      SeatManageView leftSeat4 = rootView.findViewById(id);
      if (leftSeat4 == null) {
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

      id = R.id.right_seat3;
      SeatManageView rightSeat3 = rootView.findViewById(id);
      if (rightSeat3 == null) {
        break missingId;
      }

      id = R.id.right_seat4;
      SeatManageView rightSeat4 = rootView.findViewById(id);
      if (rightSeat4 == null) {
        break missingId;
      }

      // The view is stored as given, with no cast, because the container's type is not fixed by
      // this layout.
      return new SeatManageLayoutGroup4v4Binding(rootView, host, leftBg, leftSeat1, leftSeat2,
          leftSeat3, leftSeat4, rightBg, rightSeat1, rightSeat2, rightSeat3, rightSeat4);
    }
    // The message carries the resource name, for example the full name of right_seat4 if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
