/*
 * Binds the seat_manage_layout_host layout: one host seat and eight numbered seat views, with no
 * side backgrounds. inflate adds the layout's views into the caller's parent and binds that
 * parent, so rootView is the container the caller supplied. bind resolves host and then seat1 to
 * seat8 in order, and throws, naming the first id not found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;

public final class SeatManageLayoutHostBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SeatManageView host;

  @NonNull
  public final SeatManageView seat1;

  @NonNull
  public final SeatManageView seat2;

  @NonNull
  public final SeatManageView seat3;

  @NonNull
  public final SeatManageView seat4;

  @NonNull
  public final SeatManageView seat5;

  @NonNull
  public final SeatManageView seat6;

  @NonNull
  public final SeatManageView seat7;

  @NonNull
  public final SeatManageView seat8;

  public SeatManageLayoutHostBinding(@NonNull View rootView, @NonNull SeatManageView host,
      @NonNull SeatManageView seat1, @NonNull SeatManageView seat2, @NonNull SeatManageView seat3,
      @NonNull SeatManageView seat4, @NonNull SeatManageView seat5, @NonNull SeatManageView seat6,
      @NonNull SeatManageView seat7, @NonNull SeatManageView seat8) {
    this.rootView = rootView;
    this.host = host;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatManageLayoutHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it receives the inflated views and then becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, since a non-null root is given and no attach flag. The
    // returned view is parent itself, which bind then uses.
    inflater.inflate(R.layout.seat_manage_layout_host, parent);
    return bind(parent);
  }

  @NonNull
  public static SeatManageLayoutHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups cover everything under the given view, so existing children of the parent that reuse
    // these ids can be returned instead of the newly inflated seats.
    missingId: {
      id = R.id.host;
      SeatManageView host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }

      id = R.id.seat1;
      SeatManageView seat1 = rootView.findViewById(id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      SeatManageView seat2 = rootView.findViewById(id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      SeatManageView seat3 = rootView.findViewById(id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      SeatManageView seat4 = rootView.findViewById(id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      SeatManageView seat5 = rootView.findViewById(id);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      SeatManageView seat6 = rootView.findViewById(id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      SeatManageView seat7 = rootView.findViewById(id);
      if (seat7 == null) {
        break missingId;
      }

      // seat8 is checked last. With seat1 through seat7 present but seat8 missing, the exception
      // names seat8.
      id = R.id.seat8;
      SeatManageView seat8 = rootView.findViewById(id);
      if (seat8 == null) {
        break missingId;
      }

      // rootView stays uncast, so the container may be any View subclass.
      return new SeatManageLayoutHostBinding(rootView, host, seat1, seat2, seat3, seat4, seat5,
          seat6, seat7, seat8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
