/*
 * Binds the item_room_label layout, whose FrameLayout root holds a BubbleLayout, two ImageViews
 * and a label TextView, to typed fields. The inflate overloads build the tree and delegate to
 * bind. bind resolves the four children by ID in a fixed order and passes them to the constructor.
 * The first child it cannot find stops binding with a NullPointerException naming that ID.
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
import com.dorbetia.sawa.base.view.BubbleLayout;

public final class ItemRoomLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as BubbleLayout, so the iv_group_select element in the layout must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BubbleLayout ivGroupSelect;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLabel;

  public ItemRoomLabelBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLayout ivGroupSelect, @NonNull ImageView ivItemSelect,
      @NonNull ImageView ivMore, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivGroupSelect = ivGroupSelect;
    this.ivItemSelect = ivItemSelect;
    this.ivMore = ivMore;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. Attaching
    // is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups follow field order; with several views absent, only the earliest one, starting with
    // iv_group_select, appears in the error.
    missingId: {
      id = R.id.iv_group_select;
      BubbleLayout ivGroupSelect = rootView.findViewById(id);
      if (ivGroupSelect == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = rootView.findViewById(id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a FrameLayout for the cast
      // to pass.
      return new ItemRoomLabelBinding((FrameLayout) rootView, ivGroupSelect, ivItemSelect, ivMore,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
