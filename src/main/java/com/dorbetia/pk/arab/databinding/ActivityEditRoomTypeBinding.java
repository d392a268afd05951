/*
 * Wraps the activity_edit_room_type layout: a back icon, two LinearLayout groups, disable and save
 * labels, and a LoadingView, all under a LinearLayout root. inflate creates the tree and
 * optionally adds it to a parent, then delegates to bind. bind checks the six children one at a
 * time and either builds the binding or reports the first absent id through a
 * NullPointerException. The two group fields are plain containers, and this binding does not look
 * up their children.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;

/**
 * getRoot exposes the outer LinearLayout, which is the view an activity would pass to
 * setContentView.
 */
public final class ActivityEditRoomTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTypesDisable;

  @NonNull
  public final LinearLayout layoutTypesEnable;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LoadingView viewLoading;

  public ActivityEditRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTypesDisable, @NonNull LinearLayout layoutTypesEnable,
      @NonNull TextView tvDisable, @NonNull TextView tvSave, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTypesDisable = layoutTypesDisable;
    this.layoutTypesEnable = layoutTypesEnable;
    this.tvDisable = tvDisable;
    this.tvSave = tvSave;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false. Otherwise the addView call
   * dereferences it.
   */
  @NonNull
  public static ActivityEditRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned root as the inflated layout itself
    // rather than the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.activity_edit_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Order matters only for the error message: when several views are absent, only the first one
    // in this sequence is reported. If both tv_disable and tv_save are missing, tv_disable is
    // named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_types_disable;
      LinearLayout layoutTypesDisable = rootView.findViewById(id);
      if (layoutTypesDisable == null) {
        break missingId;
      }

      id = R.id.layout_types_enable;
      LinearLayout layoutTypesEnable = rootView.findViewById(id);
      if (layoutTypesEnable == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // viewLoading must be a LoadingView or a subclass of it. Its id is matched like the others.
      LoadingView viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ActivityEditRoomTypeBinding((LinearLayout) rootView, ivBack, layoutTypesDisable,
          layoutTypesEnable, tvDisable, tvSave, viewLoading);
    }
    // The resource name is looked up through the root's Resources, so the id has to exist in the
    // resources the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
