/*
 * Binds the item_room_admin layout: a ConstraintLayout root holding a button, an avatar image and
 * two text views. inflate builds the tree, attaches it to parent only on request, and passes it to
 * bind. bind looks up each child by id in a fixed order and returns the binding only when all four
 * are found; otherwise it throws a NullPointerException that names the missing id. Callers keep
 * the binding and reach the views through its final fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemRoomAdminBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores the views exactly as given. Only bind checks that each one was actually found, so code
   * that calls this directly must pass real views.
   */
  public ItemRoomAdminBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOperation,
      @NonNull ImageView ivAvatar, @NonNull TextView tvId, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root is created without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in the order btnOperation, ivAvatar, tvId, tvNickname. If several are
      // absent, the message names the first of them in that order.
      id = R.id.btnOperation;
      Button btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemRoomAdminBinding((ConstraintLayout) rootView, btnOperation, ivAvatar, tvId,
          tvNickname);
    }
    // Turns the numeric id into a name such as com.dorbetia.pk.arab:id/tvId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
