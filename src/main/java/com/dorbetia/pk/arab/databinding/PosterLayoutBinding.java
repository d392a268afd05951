/*
 * Binds the poster_layout layout: inflate builds the tree and passes its root to bind, which finds
 * eleven child views by id and stores them in a holder of final fields. A twelfth field,
 * posterRoot, is taken from the root itself rather than looked up, so it always refers to the same
 * object as rootView. bind throws if any looked-up id is missing or if the root is not a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PosterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgNameCard;

  @NonNull
  public final LinearLayout flLevel;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView posterIcon;

  @NonNull
  public final View posterMask;

  /**
   * The same object as rootView whenever the holder comes from bind, since bind passes the cast
   * root for both arguments.
   */
  @NonNull
  public final ConstraintLayout posterRoot;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView tvLevel;

  /**
   * Stores the views unchecked; only bind confirms that each was found and sets posterRoot equal
   * to rootView.
   */
  public PosterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView bgImg, @NonNull ImageView bgNameCard, @NonNull LinearLayout flLevel,
      @NonNull TextView idTv, @NonNull ImageView ivLevel, @NonNull TextView nickName,
      @NonNull ImageView posterIcon, @NonNull View posterMask,
      @NonNull ConstraintLayout posterRoot, @NonNull ImageView qrCode, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgImg = bgImg;
    this.bgNameCard = bgNameCard;
    this.flLevel = flLevel;
    this.idTv = idTv;
    this.ivLevel = ivLevel;
    this.nickName = nickName;
    this.posterIcon = posterIcon;
    this.posterMask = posterMask;
    this.posterRoot = posterRoot;
    this.qrCode = qrCode;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. The optional add that follows
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // findViewById checks rootView and then its descendants; a match of the wrong class throws
      // ClassCastException instead of reaching the null check.
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_name_card;
      ImageView bgNameCard = (ImageView) rootView.findViewById(id);
      if (bgNameCard == null) {
        break missingId;
      }

      id = R.id.fl_level;
      LinearLayout flLevel = (LinearLayout) rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = (TextView) rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.poster_icon;
      ImageView posterIcon = (ImageView) rootView.findViewById(id);
      if (posterIcon == null) {
        break missingId;
      }

      id = R.id.poster_mask;
      View posterMask = rootView.findViewById(id);
      if (posterMask == null) {
        break missingId;
      }

      // posterRoot needs no lookup or null check because it is the root view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and id is left unchanged by this
      // step.
      ConstraintLayout posterRoot = (ConstraintLayout) rootView;

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView and posterRoot receive the same
      // object.
      return new PosterLayoutBinding((ConstraintLayout) rootView, avatar, bgImg, bgNameCard, flLevel,
          idTv, ivLevel, nickName, posterIcon, posterMask, posterRoot, qrCode, tvLevel);
    }
    // id names the first lookup that returned null. For example, if qr_code is absent, the nine
    // earlier lookups succeeded and the message names the qr_code entry; a missing poster_root is
    // never reported because no lookup is made for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
