/*
 * Binds the seat_manage_layout_group_3v3 layout: a host seat plus a left and a right side, each
 * with one background view and three seat views. inflate adds the layout's views to the given
 * parent and binds the parent itself, so the binding root is the caller's container and not a view
 * this layout creates. bind resolves the ten children by id in declared order and throws, naming
 * the first one it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;

public final class SeatManageLayoutGroup3v3Binding implements ViewBinding {
  /**
   * The caller's view: the parent passed to inflate, or the view passed to bind.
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
  public final View rightBg;

  @NonNull
  public final SeatManageView rightSeat1;

  @NonNull
  public final SeatManageView rightSeat2;

  @NonNull
  public final SeatManageView rightSeat3;

  public SeatManageLayoutGroup3v3Binding(@NonNull View rootView, @NonNull SeatManageView host,
      @NonNull View leftBg, @NonNull SeatManageView leftSeat1, @NonNull SeatManageView leftSeat2,
      @NonNull SeatManageView leftSeat3, @NonNull View rightBg, @NonNull SeatManageView rightSeat1,
      @NonNull SeatManageView rightSeat2, @NonNull SeatManageView rightSeat3) {
    this.rootView = rootView;
    this.host = host;
    this.leftBg = leftBg;
    this.leftSeat1 = leftSeat1;
    this.leftSeat2 = leftSeat2;
    this.leftSeat3 = leftSeat3;
    this.rightBg = rightBg;
    this.rightSeat1 = rightSeat1;
    this.rightSeat2 = rightSeat2;
    this.rightSeat3 = rightSeat3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatManageLayoutGroup3v3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: the views are attached to it and it becomes rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the views to parent and returns
    // parent. That is why parent, not the return value, is handed to bind.
    inflater.inflate(R.layout.seat_manage_layout_group_3v3, parent);
    return bind(parent);
  }

  @NonNull
  public static SeatManageLayoutGroup3v3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The search covers everything under the given view, including children the parent had before
    // inflate. An older child carrying one of these ids can be picked instead of the newly
    // inflated one.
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

      // left_seat3 is the first id this layout adds beyond the 2v2 set. A 2v2 hierarchy passed
      // here fails at this lookup.
      id = R.id.left_seat3;
      SeatManageView leftSeat3 = rootView.findViewById(id);
      if (leftSeat3 == null) {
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

      // No cast on rootView, so any View type can serve as the root.
      return new SeatManageLayoutGroup3v3Binding(rootView, host, leftBg, leftSeat1, leftSeat2,
          leftSeat3, rightBg, rightSeat1, rightSeat2, rightSeat3);
    }
    // Only the first missing id is named; later ones are never checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
