/*
 * Binds the dialog_change_mic_limit layout, a FrameLayout root with two TextViews found as
 * bt_level and tv_limit. bind must find both before the binding exists, so a layout missing either
 * one fails at bind time rather than on later use.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogChangeMicLimitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btLevel;

  @NonNull
  public final TextView tvLimit;

  public DialogChangeMicLimitBinding(@NonNull FrameLayout rootView, @NonNull TextView btLevel,
      @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.btLevel = btLevel;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMicLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are left unresolved and the view
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMicLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_mic_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMicLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bt_level is checked before tv_limit, so if both are absent the exception names bt_level.
      id = R.id.bt_level;
      TextView btLevel = rootView.findViewById(id);
      if (btLevel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      return new DialogChangeMicLimitBinding((FrameLayout) rootView, btLevel, tvLimit);
    }
    // Converts the ID of the first missing view into its resource name, giving a message that ends
    // in id/tv_limit when only tv_limit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
