/*
 * Wraps the poster_layout_v2 view tree so callers get typed, non-null references to its avatar,
 * background, level, id, nickname, icon, mask and QR code views. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that is missing. The root view is also stored as
 * posterRoot, so those two fields always hold the same ConstraintLayout.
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

public final class PosterLayoutV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgImg;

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
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout posterRoot;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView tvLevel;

  public PosterLayoutV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView bgImg, @NonNull LinearLayout flLevel, @NonNull TextView idTv,
      @NonNull ImageView ivLevel, @NonNull TextView nickName, @NonNull ImageView posterIcon,
      @NonNull View posterMask, @NonNull ConstraintLayout posterRoot, @NonNull ImageView qrCode,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgImg = bgImg;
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
  public static PosterLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. With attachToRoot
    // false, inflate returns the layout's own root and not the parent, so bind below receives the
    // right view.
    View root = inflater.inflate(R.layout.poster_layout_v2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterLayoutV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.fl_level;
      LinearLayout flLevel = rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.poster_icon;
      ImageView posterIcon = rootView.findViewById(id);
      if (posterIcon == null) {
        break missingId;
      }

      id = R.id.poster_mask;
      View posterMask = rootView.findViewById(id);
      if (posterMask == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here after avatar through poster_mask were found, and before
      // qr_code and tv_level are checked.
      ConstraintLayout posterRoot = (ConstraintLayout) rootView;

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new PosterLayoutV2Binding((ConstraintLayout) rootView, avatar, bgImg, flLevel, idTv,
          ivLevel, nickName, posterIcon, posterMask, posterRoot, qrCode, tvLevel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing qr_code
    // appears in the message by that name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
