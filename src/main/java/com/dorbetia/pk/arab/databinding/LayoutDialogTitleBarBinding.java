/*
 * Gives typed access to the views of layout_dialog_title_bar: a LinearLayout root holding a left
 * icon, a right icon and a title text. Both inflate overloads end in bind. bind resolves the three
 * children in a fixed order and only then builds the holder, so every field it returns refers to a
 * view that was found. If any id is absent, the exception names the first one missing in that
 * order.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutDialogTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeftIcon;

  @NonNull
  public final ImageView ivTitleRightIcon;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeftIcon, @NonNull ImageView ivTitleRightIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as LinearLayout rather than View, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If both icons are missing, only iv_title_left_icon is reported, since the block exits at the
    // first null.
    missingId: {
      id = R.id.iv_title_left_icon;
      ImageView ivTitleLeftIcon = rootView.findViewById(id);
      if (ivTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right_icon;
      ImageView ivTitleRightIcon = rootView.findViewById(id);
      if (ivTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException.
      return new LayoutDialogTitleBarBinding((LinearLayout) rootView, ivTitleLeftIcon,
          ivTitleRightIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
