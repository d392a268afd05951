/*
 * Holds typed references to the dialog_wheel layout's views: title, cancel and confirm texts and a
 * WheelView under a FrameLayout root. The inflate overloads build the tree and pass it to bind,
 * which looks each child up by id and returns an instance only when all of them are found.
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
import com.zyyoona7.wheel.WheelView;

public final class DialogWheelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView viewWheel;

  public DialogWheelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView viewWheel) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewWheel = viewWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused in the inflater and done by addView below, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      // layoutContent is the root itself, not a child, so the rootView and layoutContent fields
      // hold the same FrameLayout; any other root type throws ClassCastException here.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_wheel;
      WheelView viewWheel = rootView.findViewById(id);
      if (viewWheel == null) {
        break missingId;
      }

      return new DialogWheelBinding((FrameLayout) rootView, layoutContent, tvCancel, tvConfirm,
          tvTitle, viewWheel);
    }
    // Turns the id of the first failed lookup into its resource name; if tv_cancel is found but
    // tv_confirm is not, the message names id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
