/*
 * Binds the item_im_official_invite layout: a RoundCornerConstraintLayout root holding a Barrier,
 * two image views and two TextViews. inflate turns the layout into a tree and hands it to bind.
 * bind walks six ids in a fixed order and builds the holder only when all of them resolve;
 * otherwise it throws, naming the first one missing.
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
import com.brainbear.corner.RoundCornerImageView;

public final class ItemImOfficialInviteBinding implements ViewBinding {
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, yet it is still a required
   * child here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundCornerImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public ItemImOfficialInviteBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnEnter, @NonNull ImageView ivBackground,
      @NonNull RoundCornerImageView ivIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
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
  public static ItemImOfficialInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImOfficialInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind gets the root view itself;
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_official_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImOfficialInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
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
      RoundCornerImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This lookup and the next use R.id.tvMessage and R.id.tvTitle, so the layout ids must keep
      // these exact names.
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundCornerConstraintLayout.
      return new ItemImOfficialInviteBinding((RoundCornerConstraintLayout) rootView, barrier,
          btnEnter, ivBackground, ivIcon, tvMessage, tvTitle);
    }
    // If barrier is found but btn_enter is not, id still equals R.id.btn_enter here and the
    // message reports btn_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
