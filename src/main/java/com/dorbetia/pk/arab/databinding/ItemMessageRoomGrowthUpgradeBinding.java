/*
 * Exposes the item_message_room_growth_upgrade layout through typed fields: a FrameLayout root
 * plus a FrameLayout, an ImageView and three TextViews found by id. inflate creates the tree and
 * hands it to bind. bind resolves all five children before building the object, so it never
 * returns a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemMessageRoomGrowthUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageRoomGrowthUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLevel, @NonNull ImageView ivLevel, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLevel = flLevel;
    this.ivLevel = ivLevel;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRoomGrowthUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRoomGrowthUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent for layout parameters only. The explicit addView below is the only
    // way the view gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_room_growth_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRoomGrowthUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if flLevel, ivLevel and tvDesc are found but tvLevel is missing, id is
    // R.id.tvLevel at the break. tvTitle is then never looked up, and the exception message ends
    // with the resource name of tvLevel.
    missingId: {
      id = R.id.flLevel;
      FrameLayout flLevel = (FrameLayout) rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageRoomGrowthUpgradeBinding((FrameLayout) rootView, flLevel, ivLevel,
          tvDesc, tvLevel, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
