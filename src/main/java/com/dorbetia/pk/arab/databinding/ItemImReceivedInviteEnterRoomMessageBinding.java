/*
 * Binds the item_im_received_invite_enter_room_message layout, whose ConstraintLayout root has one
 * required CTextView child. The inflate overloads build the view and pass it to bind, and bind can
 * also be used alone on an existing view. If the text_message child is missing, bind throws a
 * NullPointerException that carries that id's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemImReceivedInviteEnterRoomMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView textMessage;

  public ItemImReceivedInviteEnterRoomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedInviteEnterRoomMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedInviteEnterRoomMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the item view. If attachment is requested it
    // happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_im_received_invite_enter_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedInviteEnterRoomMessageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the labelled block either returns a binding or falls through
    // with id still set to text_message.
    missingId: {
      id = R.id.text_message;
      CTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // This throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemImReceivedInviteEnterRoomMessageBinding((ConstraintLayout) rootView,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
