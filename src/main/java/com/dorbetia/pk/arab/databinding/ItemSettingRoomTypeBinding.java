/*
 * Binds the item_setting_room_type layout, a ConstraintLayout with two images and two text views,
 * to final typed fields. Both inflate overloads end in bind, which searches iv_help, iv_selected,
 * tv_room_type and tv_room_type_desc in that order and returns a holder only when all four are
 * present; the first missing id is reported by its resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemSettingRoomTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeDesc;

  public ItemSettingRoomTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivSelected, @NonNull TextView tvRoomType,
      @NonNull TextView tvRoomTypeDesc) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivSelected = ivSelected;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeDesc = tvRoomTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRoomTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_type_desc;
      TextView tvRoomTypeDesc = rootView.findViewById(id);
      if (tvRoomTypeDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemSettingRoomTypeBinding((ConstraintLayout) rootView, ivHelp, ivSelected,
          tvRoomType, tvRoomTypeDesc);
    }
    // id still holds the failed lookup: with both images found but tv_room_type missing, the
    // message ends with tv_room_type's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
