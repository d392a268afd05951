/*
 * Binds the item_person_header layout, whose root is a FrameLayout holding one required
 * MaterialButton with id self_request_seat. Inflation goes through bind, so a holder exists only
 * when that button is found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class ItemPersonHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton selfRequestSeat;

  public ItemPersonHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton selfRequestSeat) {
    this.rootView = rootView;
    this.selfRequestSeat = selfRequestSeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. Adding it below keeps
    // attaching in one place, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.self_request_seat;
      MaterialButton selfRequestSeat = rootView.findViewById(id);
      if (selfRequestSeat == null) {
        break missingId;
      }

      return new ItemPersonHeaderBinding((FrameLayout) rootView, selfRequestSeat);
    }
    // This line is reached only through the break above, so id still holds R.id.self_request_seat.
    // Its resource name makes the exception message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
