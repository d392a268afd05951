/*
 * Exposes the views of the item_live_game layout, a ConstraintLayout holding a circular icon and a
 * name label. inflate builds the tree and delegates to bind, and bind finds both children by ID
 * before calling the constructor. A missing child ends bind with an exception naming that child's
 * resource, so a returned binding has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A circular image view from a third-party library, found by its ID like any other view.
   */
  @NonNull
  public final CircleImageView ivGameItemIcon;

  @NonNull
  public final TextView tvGameItemName;

  public ItemLiveGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivGameItemIcon, @NonNull TextView tvGameItemName) {
    this.rootView = rootView;
    this.ivGameItemIcon = ivGameItemIcon;
    this.tvGameItemName = tvGameItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller owns adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved, while attaching stays manual
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_live_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // If iv_game_item_icon is found but tv_game_item_name is not, id holds R.id.tv_game_item_name
    // at the break and the message names it.
    missingId: {
      id = R.id.iv_game_item_icon;
      CircleImageView ivGameItemIcon = rootView.findViewById(id);
      if (ivGameItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_item_name;
      TextView tvGameItemName = rootView.findViewById(id);
      if (tvGameItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemLiveGameBinding((ConstraintLayout) rootView, ivGameItemIcon, tvGameItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
