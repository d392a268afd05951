/*
 * Binds the member-top layout, which holds an arrow image, five friend images, five room-label
 * images and a LinearLayout under a FrameLayout root. inflate builds the tree and hands its root
 * to bind. bind looks up all twelve child views by ID in field order and builds the binding only
 * if every one exists. Callers then reach each view through a final field instead of searching the
 * tree again.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutTravelMemberTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The friend and room-label images are kept as five numbered fields each, not as an array, so
   * code that treats them as a group must name every field.
   */
  @NonNull
  public final ImageView ivFriend1;

  @NonNull
  public final ImageView ivFriend2;

  @NonNull
  public final ImageView ivFriend3;

  @NonNull
  public final ImageView ivFriend4;

  @NonNull
  public final ImageView ivFriend5;

  @NonNull
  public final ImageView ivRoomLabel1;

  @NonNull
  public final ImageView ivRoomLabel2;

  @NonNull
  public final ImageView ivRoomLabel3;

  @NonNull
  public final ImageView ivRoomLabel4;

  @NonNull
  public final ImageView ivRoomLabel5;

  @NonNull
  public final LinearLayout llMoreFriend;

  public LayoutTravelMemberTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFriend1, @NonNull ImageView ivFriend2, @NonNull ImageView ivFriend3,
      @NonNull ImageView ivFriend4, @NonNull ImageView ivFriend5,
      @NonNull ImageView ivRoomLabel1, @NonNull ImageView ivRoomLabel2,
      @NonNull ImageView ivRoomLabel3, @NonNull ImageView ivRoomLabel4,
      @NonNull ImageView ivRoomLabel5, @NonNull LinearLayout llMoreFriend) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFriend1 = ivFriend1;
    this.ivFriend2 = ivFriend2;
    this.ivFriend3 = ivFriend3;
    this.ivFriend4 = ivFriend4;
    this.ivFriend5 = ivFriend5;
    this.ivRoomLabel1 = ivRoomLabel1;
    this.ivRoomLabel2 = ivRoomLabel2;
    this.ivRoomLabel3 = ivRoomLabel3;
    this.ivRoomLabel4 = ivRoomLabel4;
    this.ivRoomLabel5 = ivRoomLabel5;
    this.llMoreFriend = llMoreFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a true attachToParent adds the root afterwards through
    // addView. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_travel_member_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelMemberTopBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants and returns null when nothing matches,
    // and any null breaks out with id holding that lookup's ID. If the first eight views are found
    // and iv_room_label_3 is missing, the search stops there and the message names
    // iv_room_label_3.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_friend_1;
      // Assigning to ImageView checks the found view's type, so a view with this ID that is not an
      // ImageView raises ClassCastException here rather than the missing-view exception.
      ImageView ivFriend1 = rootView.findViewById(id);
      if (ivFriend1 == null) {
        break missingId;
      }

      id = R.id.iv_friend_2;
      ImageView ivFriend2 = rootView.findViewById(id);
      if (ivFriend2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_3;
      ImageView ivFriend3 = rootView.findViewById(id);
      if (ivFriend3 == null) {
        break missingId;
      }

      id = R.id.iv_friend_4;
      ImageView ivFriend4 = rootView.findViewById(id);
      if (ivFriend4 == null) {
        break missingId;
      }

      id = R.id.iv_friend_5;
      ImageView ivFriend5 = rootView.findViewById(id);
      if (ivFriend5 == null) {
        break missingId;
      }

      id = R.id.iv_room_label_1;
      ImageView ivRoomLabel1 = rootView.findViewById(id);
      if (ivRoomLabel1 == null) {
        break missingId;
      }

      id = R.id.iv_room_label_2;
      ImageView ivRoomLabel2 = rootView.findViewById(id);
      if (ivRoomLabel2 == null) {
        break missingId;
      }

      id = R.id.iv_room_label_3;
      ImageView ivRoomLabel3 = rootView.findViewById(id);
      if (ivRoomLabel3 == null) {
        break missingId;
      }

      id = R.id.iv_room_label_4;
      ImageView ivRoomLabel4 = rootView.findViewById(id);
      if (ivRoomLabel4 == null) {
        break missingId;
      }

      id = R.id.iv_room_label_5;
      ImageView ivRoomLabel5 = rootView.findViewById(id);
      if (ivRoomLabel5 == null) {
        break missingId;
      }

      id = R.id.ll_more_friend;
      LinearLayout llMoreFriend = rootView.findViewById(id);
      if (llMoreFriend == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, and it must be a FrameLayout or
      // this throws ClassCastException.
      return new LayoutTravelMemberTopBinding((FrameLayout) rootView, ivArrow, ivFriend1, ivFriend2,
          ivFriend3, ivFriend4, ivFriend5, ivRoomLabel1, ivRoomLabel2, ivRoomLabel3, ivRoomLabel4,
          ivRoomLabel5, llMoreFriend);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
