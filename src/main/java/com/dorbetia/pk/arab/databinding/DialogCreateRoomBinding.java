/*
 * Binds the dialog_create_room layout, a ConstraintLayout root with CTextView and CEditText
 * children and a RecyclerView. The inflate path builds the tree without attaching it, adds it to
 * the parent when asked, and delegates to bind, so every binding passes through the same id
 * checks. bind resolves five ids in a fixed order and returns the binding once all are found.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogCreateRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView createRoom;

  @NonNull
  public final CEditText roomName;

  @NonNull
  public final CTextView roomNameLabel;

  @NonNull
  public final CTextView roomTagLabel;

  /**
   * The RecyclerView is only looked up here. This class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  public DialogCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView createRoom, @NonNull CEditText roomName,
      @NonNull CTextView roomNameLabel, @NonNull CTextView roomTagLabel,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.createRoom = createRoom;
    this.roomName = roomName;
    this.roomNameLabel = roomNameLabel;
    this.roomTagLabel = roomTagLabel;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. With attachToParent true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with roomName and tagRecyclerView
      // both missing, only roomName is named.
      id = R.id.createRoom;
      CTextView createRoom = rootView.findViewById(id);
      if (createRoom == null) {
        break missingId;
      }

      id = R.id.roomName;
      CEditText roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomNameLabel;
      CTextView roomNameLabel = rootView.findViewById(id);
      if (roomNameLabel == null) {
        break missingId;
      }

      id = R.id.roomTagLabel;
      CTextView roomTagLabel = rootView.findViewById(id);
      if (roomTagLabel == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = rootView.findViewById(id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so any other root type throws
      // ClassCastException.
      return new DialogCreateRoomBinding((ConstraintLayout) rootView, createRoom, roomName,
          roomNameLabel, roomTagLabel, tagRecyclerView);
    }
    // getResourceName turns the int id back into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
