/*
 * Binds the common_item_media_info layout, two image views and three text views under a
 * ConstraintLayout root, to typed fields. inflate builds the views and passes the root to bind.
 * bind searches that root for bziv_avatar, iv_cert, tv_bottom, tv_name and tv_second in that
 * order. It returns a binding only if every one is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;

public final class CommonItemMediaInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bzivAvatar;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  public CommonItemMediaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bzivAvatar, @NonNull ImageView ivCert, @NonNull TextView tvBottom,
      @NonNull TextView tvName, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.bzivAvatar = bzivAvatar;
    this.ivCert = ivCert;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout parameters only; attachment happens in the addView step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMediaInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump past the return, with id still holding
    // the failed ID; for example, a missing tv_name leaves id as R.id.tv_name.
    missingId: {
      id = R.id.bziv_avatar;
      ImageView bzivAvatar = rootView.findViewById(id);
      if (bzivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      ImageView ivCert = rootView.findViewById(id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommonItemMediaInfoBinding((ConstraintLayout) rootView, bzivAvatar, ivCert,
          tvBottom, tvName, tvSecond);
    }
    // getResourceName converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
