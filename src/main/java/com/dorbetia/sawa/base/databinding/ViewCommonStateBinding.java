/*
 * Binds the shared state view layout: an icon, a button-like TextView and a message TextView under
 * a LinearLayout root. Either inflate overload creates the tree and forwards it to bind, which
 * looks up the three children in a fixed order and builds the holder only when all are found.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;

public final class ViewCommonStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView liveButton;

  @NonNull
  public final TextView tvText;

  public ViewCommonStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView liveButton, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.liveButton = liveButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonStateBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its null check. After a break, id names the first missing
    // view in the order iv_icon, live_button, tv_text, so a later missing view is not reported
    // while an earlier one is.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.live_button;
      TextView liveButton = rootView.findViewById(id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewCommonStateBinding((LinearLayout) rootView, ivIcon, liveButton, tvText);
    }
    // Reached only by a break from the block above, because the block's normal path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
