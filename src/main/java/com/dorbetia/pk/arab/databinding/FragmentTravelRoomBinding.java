/*
 * Binds the fragment_travel_room layout, a NestedScrollView root holding a FrameLayout container
 * and a RecyclerView, into final fields that need no further lookups. Either inflate overload
 * inflates the layout and hands it to bind. bind returns the binding or throws when a child is
 * absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentTravelRoomBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvTravelRoom;

  public FragmentTravelRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView rvTravelRoom) {
    this.rootView = rootView;
    this.container = container;
    this.rvTravelRoom = rvTravelRoom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so the same bind call
    // runs whether or not the root is added. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_travel_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_travel_room;
      RecyclerView rvTravelRoom = rootView.findViewById(id);
      if (rvTravelRoom == null) {
        break missingId;
      }

      // The container lookup runs first, so when both children are missing the exception names
      // container. Reaching this line means both were found, and the root must be a
      // NestedScrollView for the cast to succeed.
      return new FragmentTravelRoomBinding((NestedScrollView) rootView, container, rvTravelRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
