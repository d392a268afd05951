/*
 * Holds typed references to the views of R.layout.activity_room_admin_setting_2. inflate creates
 * the layout and calls bind; bind finds four children by id, and the constructor stores them with
 * the root. Any absent id stops bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityRoomAdminSetting2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView listAdmin;

  @NonNull
  public final TextView tvTitle;

  public ActivityRoomAdminSetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull FrameLayout layoutLoading,
      @NonNull RecyclerView listAdmin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.listAdmin = listAdmin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAdminSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAdminSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent. A non-null
    // parent still shapes the root's layout params, and attaching happens afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.activity_room_admin_setting_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAdminSetting2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Four lookups run in order: iv_back, layout_loading, list_admin, then tv_title. If
    // layout_loading is missing, list_admin and tv_title are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.list_admin;
      RecyclerView listAdmin = rootView.findViewById(id);
      if (listAdmin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after every child has been found,
      // and another root type throws ClassCastException.
      return new ActivityRoomAdminSetting2Binding((ConstraintLayout) rootView, ivBack, layoutLoading,
          listAdmin, tvTitle);
    }
    // If id has no name in rootView's resources, getResourceName throws
    // Resources.NotFoundException, which replaces the intended missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
