/*
 * Binds the item_im_room_invite layout, whose root is a RoundCornerConstraintLayout, to fields for
 * a barrier, an enter button, a background image, a circular icon and two text views. The two
 * inflate methods funnel into bind, which checks the six child ids in order. It stops at the first
 * one that is absent and reports that id in a NullPointerException, so a binding object exists
 * only with every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImRoomInviteBinding implements ViewBinding {
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that lines up against the views it references and draws
   * nothing itself. It is still a required lookup, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public ItemImRoomInviteBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnEnter, @NonNull ImageView ivBackground,
      @NonNull CircleImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEnter = btnEnter;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; if LayoutInflater attached
    // it, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_im_room_invite, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImRoomInviteBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. For example, if both barrier and
      // tv_title are absent, the message names barrier because it is checked first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RoundCornerConstraintLayout; a plain
      // ConstraintLayout root would fail here with ClassCastException.
      return new ItemImRoomInviteBinding((RoundCornerConstraintLayout) rootView, barrier, btnEnter,
          ivBackground, ivIcon, tvMessage, tvTitle);
    }
    // Only a failed lookup lands here, with id still holding the constant assigned just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
