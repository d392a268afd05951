/*
 * Binds the game list layout, a LinearLayout root holding a FrameLayout and an ImageView, to final
 * fields. inflate builds the tree and hands it to bind, which looks up both children by id. bind
 * throws if either child is absent, so a returned instance has all three fields set.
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

public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameGameList;

  @NonNull
  public final ImageView ivBack;

  public ActivityGameListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameGameList, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.frameGameList = frameGameList;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run frame_game_list then ivBack, so if both are missing the message names
    // frame_game_list, the first one checked.
    missingId: {
      id = R.id.frame_game_list;
      FrameLayout frameGameList = rootView.findViewById(id);
      if (frameGameList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout; it runs only
      // after both children are found.
      return new ActivityGameListBinding((LinearLayout) rootView, frameGameList, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
