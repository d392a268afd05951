/*
 * Binds the item_seat_user layout, a ConstraintLayout with a CircleImageView, a CTextView, an
 * image and a text view, to final typed fields. Both inflate overloads inflate detached and pass
 * the root to bind. bind finds icon, indicator, room_owner_icon and seat_number in that order and
 * returns the holder only when all four are found; the first absent id ends the search.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSeatUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView indicator;

  @NonNull
  public final ImageView roomOwnerIcon;

  @NonNull
  public final TextView seatNumber;

  public ItemSeatUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView icon,
      @NonNull CTextView indicator, @NonNull ImageView roomOwnerIcon,
      @NonNull TextView seatNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.roomOwnerIcon = roomOwnerIcon;
    this.seatNumber = seatNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without adding the view;
    // adding happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_seat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      // The icon view must be a CircleImageView or subclass, since the result is cast to that type
      // on assignment.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Likewise indicator must be a CTextView, or this assignment throws ClassCastException.
      CTextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.room_owner_icon;
      ImageView roomOwnerIcon = rootView.findViewById(id);
      if (roomOwnerIcon == null) {
        break missingId;
      }

      id = R.id.seat_number;
      TextView seatNumber = rootView.findViewById(id);
      if (seatNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemSeatUserBinding((ConstraintLayout) rootView, icon, indicator, roomOwnerIcon,
          seatNumber);
    }
    // id holds the failed lookup, so with icon and indicator found but room_owner_icon missing the
    // message names room_owner_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
