/*
 * Binds layout_pk_contributor, a LinearLayout row of three user slots: avatar images for users 1
 * to 3, frames around users 2 and 3, and a background frame and crown image for user 1. bind()
 * checks all seven children by ID in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the resource name of the first one missing. inflate() either
 * returns the detached row or first adds it to the given parent.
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

public final class LayoutPkContributorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser1;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final ImageView ivUser3;

  @NonNull
  public final FrameLayout layoutUser2;

  @NonNull
  public final FrameLayout layoutUser3;

  @NonNull
  public final FrameLayout user1Bg;

  @NonNull
  public final ImageView user1Crown;

  public LayoutPkContributorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser1, @NonNull ImageView ivUser2, @NonNull ImageView ivUser3, @NonNull FrameLayout layoutUser2, @NonNull FrameLayout layoutUser3, @NonNull FrameLayout user1Bg, @NonNull ImageView user1Crown) {
    this.rootView = rootView;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.layoutUser2 = layoutUser2;
    this.layoutUser3 = layoutUser3;
    this.user1Bg = user1Bg;
    this.user1Crown = user1Crown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the row is added to it on the next step when
    // asked, which needs a parent that is not null.
    View root = inflater.inflate(R.layout.layout_pk_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkContributorBinding bind(@NonNull View rootView) {
    int id;
    // All seven views are required, and breaking out at the first null skips the later lookups. If
    // layout_user_2 were missing, layout_user_3, user_1_bg and user_1_crown would go unchecked and
    // the message would name layout_user_2 alone.
    missingId: {
      id = R.id.iv_user_1;
      ImageView ivUser1 = (ImageView) rootView.findViewById(id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.iv_user_2;
      ImageView ivUser2 = (ImageView) rootView.findViewById(id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.iv_user_3;
      ImageView ivUser3 = (ImageView) rootView.findViewById(id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.layout_user_2;
      FrameLayout layoutUser2 = (FrameLayout) rootView.findViewById(id);
      if (layoutUser2 == null) {
        break missingId;
      }

      id = R.id.layout_user_3;
      FrameLayout layoutUser3 = (FrameLayout) rootView.findViewById(id);
      if (layoutUser3 == null) {
        break missingId;
      }

      id = R.id.user_1_bg;
      FrameLayout user1Bg = (FrameLayout) rootView.findViewById(id);
      if (user1Bg == null) {
        break missingId;
      }

      id = R.id.user_1_crown;
      ImageView user1Crown = (ImageView) rootView.findViewById(id);
      if (user1Crown == null) {
        break missingId;
      }

      // The cast assumes the given root is the LinearLayout of this layout itself, not one of its
      // children.
      return new LayoutPkContributorBinding((LinearLayout) rootView, ivUser1, ivUser2, ivUser3, layoutUser2, layoutUser3, user1Bg, user1Crown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
