/*
 * Wraps an inflated item_bomb_setup_seat layout and keeps direct references to its root
 * ConstraintLayout, two ImageViews and a TextView, so callers skip repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind resolves each child by id and
 * builds the holder. bind can also be called on a view tree inflated elsewhere.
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

import com.dorbetia.pk.arab.R;

public final class ItemBombSetupSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView roomOwnerIcon;

  @NonNull
  public final TextView tvName;

  public ItemBombSetupSeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView roomOwnerIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.roomOwnerIcon = roomOwnerIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBombSetupSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBombSetupSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the inflated view rather than
    // the parent. The parent, when given, only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_bomb_setup_seat, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBombSetupSeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This lookup runs only after ivAvatar was found, so an absent ivAvatar is what gets
      // reported even if this view is also missing.
      id = R.id.room_owner_icon;
      ImageView roomOwnerIcon = rootView.findViewById(id);
      if (roomOwnerIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemBombSetupSeatBinding((ConstraintLayout) rootView, ivAvatar, roomOwnerIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
