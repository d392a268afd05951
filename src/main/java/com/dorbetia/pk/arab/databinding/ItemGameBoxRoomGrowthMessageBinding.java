/*
 * Binds item_game_box_room_growth_message, whose root is a FrameLayout holding three TextViews: a
 * title, a description and a room-level check. Callers get an instance from inflate or bind. bind
 * looks up the three children in order and returns an instance only when all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemGameBoxRoomGrowthMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView checkRoomLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views as given, without checking that they belong to the same tree.
   */
  public ItemGameBoxRoomGrowthMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkRoomLevel, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkRoomLevel = checkRoomLevel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBoxRoomGrowthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBoxRoomGrowthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; the root is attached
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_box_room_growth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBoxRoomGrowthMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is check_room_level, tv_desc, tv_title; id is assigned before each lookup so
      // the throw below reports whichever one failed first.
      id = R.id.check_room_level;
      TextView checkRoomLevel = rootView.findViewById(id);
      if (checkRoomLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemGameBoxRoomGrowthMessageBinding((FrameLayout) rootView, checkRoomLevel, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
