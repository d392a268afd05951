/*
 * Builds a typed handle over the activity_about layout: a root LinearLayout holding three
 * FrameLayouts, a back image and a version text view. Callers get it either from inflate, which
 * creates the views, or from bind on an already inflated root; in both cases bind checks every
 * child and throws if one is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final FrameLayout flServer;

  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPrivacy,
      @NonNull FrameLayout flServer, @NonNull FrameLayout flUpdate, @NonNull ImageView ivBack,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flPrivacy = flPrivacy;
    this.flServer = flServer;
    this.flUpdate = flUpdate;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not the
    // parent, so bind always receives the LinearLayout; the parent only supplies layout params,
    // and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Lookups run in the order below, so when several views are missing only the first is
    // reported, with fl_privacy checked before the others.
    int id;
    missingId: {
      id = R.id.fl_privacy;
      FrameLayout flPrivacy = rootView.findViewById(id);
      if (flPrivacy == null) {
        break missingId;
      }

      id = R.id.fl_server;
      FrameLayout flServer = rootView.findViewById(id);
      if (flServer == null) {
        break missingId;
      }

      id = R.id.fl_update;
      FrameLayout flUpdate = rootView.findViewById(id);
      if (flUpdate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, flPrivacy, flServer, flUpdate,
          ivBack, tvVersion);
    }
    // getResourceName turns the numeric ID back into a readable name, so a missing version view
    // yields a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
