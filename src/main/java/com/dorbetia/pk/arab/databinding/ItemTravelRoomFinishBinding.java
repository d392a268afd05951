/*
 * Holds typed references to the views of the item_travel_room_finish layout, whose
 * ConstraintLayout root contains two frames, two images, three TextViews, a plain View and a
 * MemberTopView. The inflate overloads create the tree and hand its root to bind. bind finds the
 * nine children by id in declaration order and builds the binding only when every one is present,
 * otherwise throwing with the first missing id's name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.MemberTopView;
import com.brainbear.corner.RoundCornerFrameLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemTravelRoomFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout flAvatar;

  /**
   * flStreaming is a plain FrameLayout while flAvatar is a RoundCornerFrameLayout; bind casts each
   * to its own class, so a view of an unrelated class under either id fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flStreaming;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final RoundCornerImageView ivRoomIcon;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * MemberTopView comes from the com.dorbetia.sawa.growth.view package; the layout must use that
   * class or a subclass under viewMemberTop for the cast in bind to succeed.
   */
  @NonNull
  public final MemberTopView viewMemberTop;

  public ItemTravelRoomFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerFrameLayout flAvatar, @NonNull FrameLayout flStreaming,
      @NonNull ImageView ivInRoom, @NonNull RoundCornerImageView ivRoomIcon, @NonNull TextView tvKm,
      @NonNull TextView tvRoomName, @NonNull TextView tvTime, @NonNull View viewLine,
      @NonNull MemberTopView viewMemberTop) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flStreaming = flStreaming;
    this.ivInRoom = ivInRoom;
    this.ivRoomIcon = ivRoomIcon;
    this.tvKm = tvKm;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewMemberTop = viewMemberTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRoomFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; with
    // attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_room_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRoomFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break skips the return at the block's end, so execution falls through to the throw below.
    missingId: {
      id = R.id.flAvatar;
      RoundCornerFrameLayout flAvatar = (RoundCornerFrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flStreaming;
      FrameLayout flStreaming = (FrameLayout) rootView.findViewById(id);
      if (flStreaming == null) {
        break missingId;
      }

      id = R.id.ivInRoom;
      ImageView ivInRoom = (ImageView) rootView.findViewById(id);
      if (ivInRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomIcon;
      RoundCornerImageView ivRoomIcon = (RoundCornerImageView) rootView.findViewById(id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = (TextView) rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine needs no cast since it is held as a plain View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMemberTop;
      // Last lookup: a layout missing only viewMemberTop fails here after eight successful
      // lookups, so reaching the return means all nine children exist.
      MemberTopView viewMemberTop = (MemberTopView) rootView.findViewById(id);
      if (viewMemberTop == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind received a
      // different root type.
      return new ItemTravelRoomFinishBinding((ConstraintLayout) rootView, flAvatar, flStreaming,
          ivInRoom, ivRoomIcon, tvKm, tvRoomName, tvTime, viewLine, viewMemberTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
