/*
 * Binds an invite-state message row: a ConstraintLayout root containing one CTextView, a widget
 * from the app's widgets package. bind resolves it by id, or throws a NullPointerException naming
 * invite_state when the layout lacks it. Both inflate overloads finish in bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemMessageInviteStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView inviteState;

  public ItemMessageInviteStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView inviteState) {
    this.rootView = rootView;
    this.inviteState = inviteState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInviteStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInviteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent. Attachment happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_invite_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInviteStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.invite_state;
      // findViewById is generic, so the result is cast to CTextView; a view with this id of a
      // different class would throw ClassCastException here.
      CTextView inviteState = rootView.findViewById(id);
      if (inviteState == null) {
        break missingId;
      }

      return new ItemMessageInviteStateBinding((ConstraintLayout) rootView, inviteState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
