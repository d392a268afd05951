/*
 * Binds item_room_admin_title, a ConstraintLayout that holds two text views, tvLimit and tvTitle.
 * inflate builds the tree, attaches it to parent only when asked, and passes the root to bind.
 * bind finds both children by id, searching the root and its descendants. It returns a binding
 * only when both exist; otherwise it throws with the missing id's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemRoomAdminTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  public ItemRoomAdminTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAdminTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdminTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only takes layout params from parent. The addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_admin_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdminTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvLimit is checked before tvTitle, so when both are absent the message names tvLimit.
      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRoomAdminTitleBinding((ConstraintLayout) rootView, tvLimit, tvTitle);
    }
    // Converts the numeric id into a readable name such as com.dorbetia.pk.arab:id/tvTitle for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
