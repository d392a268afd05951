/*
 * Binds one ranking row from the item_new_rank layout: a FrameLayout root, an avatar frame, three
 * images, and four text views. inflate builds the tree, optionally attaches it, and passes it to
 * bind. bind resolves the eight children in a fixed order and returns a binding only when every
 * one exists. Otherwise it throws with the name of the first id it could not find.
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

public final class ItemNewRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the FrameLayout root; getRoot never returns it.
   */
  @NonNull
  public final FrameLayout flAvatar;

  /**
   * ivAvatar and ivAvatarCrown are separate children with distinct ids, iv_avatar and
   * iv_avatar_crown, and bind requires both.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarCrown;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvValue;

  public ItemNewRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarCrown, @NonNull ImageView ivRank,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCrown = ivAvatarCrown;
    this.ivRank = ivRank;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only determines the layout params; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.item_new_rank, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRankBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if fl_avatar, iv_avatar and iv_avatar_crown are found but iv_rank is not, id
    // ends as R.id.iv_rank, and the four text-view lookups from tv_label to tv_value are skipped.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_crown;
      ImageView ivAvatarCrown = (ImageView) rootView.findViewById(id);
      if (ivAvatarCrown == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new ItemNewRankBinding((FrameLayout) rootView, flAvatar, ivAvatar, ivAvatarCrown,
          ivRank, tvLabel, tvName, tvRank, tvValue);
    }
    // Converts the stored id into its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
