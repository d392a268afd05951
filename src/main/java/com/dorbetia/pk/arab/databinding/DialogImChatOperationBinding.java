/*
 * Gives typed access to the dialog_im_chat_operation layout, a RoundCornerLinearLayout root with
 * three TextViews: tv_ban, tv_cancel and tv_report. Callers inflate it, optionally attaching it to
 * a parent, or bind an already inflated root. Both routes check that all three text views exist
 * before building the object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class DialogImChatOperationBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  public DialogImChatOperationBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull TextView tvBan, @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBan = tvBan;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImChatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImChatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_im_chat_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImChatOperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ban, cancel, report, and the first null breaks out with id still holding that
    // view's id. For example, with tv_cancel absent the tv_report lookup never happens, and the
    // exception names tv_cancel even if tv_report is absent too.
    missingId: {
      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a RoundCornerLinearLayout.
      return new DialogImChatOperationBinding((RoundCornerLinearLayout) rootView, tvBan, tvCancel,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
