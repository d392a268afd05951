/*
 * Binds one blacklist row whose ConstraintLayout root holds an avatar, a name, an age view, a
 * level view and a button text. Inflate builds the layout and passes the root to bind. Bind finds
 * the five children by id in a fixed order and builds the binding only if all are present.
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
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlacklistNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores the views; bind is the path that checks each one was found.
   */
  public ItemBlacklistNewBinding(@NonNull ConstraintLayout rootView, @NonNull AgeView ageView,
      @NonNull CircleImageView ivAvatar, @NonNull LevelView levelView, @NonNull TextView tvBtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.ivAvatar = ivAvatar;
    this.levelView = levelView;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the ConstraintLayout root rather than parent;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blacklist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing children are reported one at a time: the first absent in the order age_view,
   * iv_avatar, level_view, tv_btn, tv_name is named, and later ones are not checked.
   */
  @NonNull
  public static ItemBlacklistNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Each break jumps to the throw after this block with id holding the failed lookup; if only
    // tv_btn is missing, the message names tv_btn.
    missingId: {
      id = R.id.age_view;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup succeeded.
      return new ItemBlacklistNewBinding((ConstraintLayout) rootView, ageView, ivAvatar, levelView,
          tvBtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
