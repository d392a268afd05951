/*
 * Binds the views of the item_travel_room_un_finish layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up twelve child views by ID in a fixed order. It stops
 * at the first one that is absent and throws a NullPointerException that names it, so an instance
 * is built only when all twelve exist.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.MemberTopView;
import com.brainbear.corner.RoundCornerFrameLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemTravelRoomUnFinishBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed LinearLayout because bind casts the root it receives
   * to that class, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout flAvatar;

  @NonNull
  public final FrameLayout flStreaming;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final RoundCornerImageView ivRoomIcon;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnfinishTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MemberTopView viewMemberTop;

  /**
   * Stores the references as given, without checks; bind is the path that makes sure every one is
   * non-null before calling this.
   */
  public ItemTravelRoomUnFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerFrameLayout flAvatar, @NonNull FrameLayout flStreaming,
      @NonNull ImageView ivInRoom, @NonNull RoundCornerImageView ivRoomIcon,
      @NonNull FrameLayout layoutEmpty, @NonNull ConstraintLayout layoutView,
      @NonNull TextView tvKm, @NonNull TextView tvRoomName, @NonNull TextView tvTime,
      @NonNull TextView tvUnfinishTitle, @NonNull View viewLine,
      @NonNull MemberTopView viewMemberTop) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flStreaming = flStreaming;
    this.ivInRoom = ivInRoom;
    this.ivRoomIcon = ivRoomIcon;
    this.layoutEmpty = layoutEmpty;
    this.layoutView = layoutView;
    this.tvKm = tvKm;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.tvUnfinishTitle = tvUnfinishTitle;
    this.viewLine = viewLine;
    this.viewMemberTop = viewMemberTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRoomUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRoomUnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build layout parameters from
    // the parent without attaching. Attaching is done by hand below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_travel_room_un_finish, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRoomUnFinishBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block to the throw below. For example, if
    // fl_avatar exists but fl_streaming does not, id equals R.id.fl_streaming at the break and the
    // message names it.
    missingId: {
      id = R.id.fl_avatar;
      RoundCornerFrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_streaming;
      FrameLayout flStreaming = rootView.findViewById(id);
      if (flStreaming == null) {
        break missingId;
      }

      id = R.id.iv_in_room;
      ImageView ivInRoom = rootView.findViewById(id);
      if (ivInRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_icon;
      RoundCornerImageView ivRoomIcon = rootView.findViewById(id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ConstraintLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unfinish_title;
      TextView tvUnfinishTitle = rootView.findViewById(id);
      if (tvUnfinishTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_member_top;
      MemberTopView viewMemberTop = rootView.findViewById(id);
      if (viewMemberTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of a class other than LinearLayout fails
      // here with ClassCastException.
      return new ItemTravelRoomUnFinishBinding((LinearLayout) rootView, flAvatar, flStreaming,
          ivInRoom, ivRoomIcon, layoutEmpty, layoutView, tvKm, tvRoomName, tvTime, tvUnfinishTitle,
          viewLine, viewMemberTop);
    }
    // getResourceName returns the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
