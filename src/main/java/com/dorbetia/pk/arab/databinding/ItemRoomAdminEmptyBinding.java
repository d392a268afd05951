/*
 * Binds item_room_admin_empty, whose entire layout is one TextView with no children to look up, so
 * the binding holds only that root. inflate inflates and optionally attaches it, and bind checks
 * it for null and casts it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

public final class ItemRoomAdminEmptyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRoomAdminEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAdminEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdminEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_admin_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdminEmptyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". After that, a root that
    // is not a TextView throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemRoomAdminEmptyBinding((TextView) rootView);
  }
}
