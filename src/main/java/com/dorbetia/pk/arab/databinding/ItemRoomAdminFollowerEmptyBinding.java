/*
 * Binds item_room_admin_follower_empty by wrapping its LinearLayout root. No child views are
 * exposed, so bind does no id lookups: it only checks that the root is non-null and casts it.
 * inflate creates the view and optionally adds it to parent before binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

public final class ItemRoomAdminFollowerEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRoomAdminFollowerEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAdminFollowerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdminFollowerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below attaches the view, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_admin_follower_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdminFollowerEmptyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ItemRoomAdminFollowerEmptyBinding((LinearLayout) rootView);
  }
}
