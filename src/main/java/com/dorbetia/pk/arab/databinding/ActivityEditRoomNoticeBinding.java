/*
 * Holds the views of the activity_edit_room_notice layout: a notice field, back and clear icons,
 * and error, limit and save labels, with a LinearLayout as the root. Callers either inflate a new
 * tree or bind an existing one. Both paths end in bind, which resolves every child by id before
 * constructing the object, so a returned binding never holds a null view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityEditRoomNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the given views and checks nothing. Callers that skip bind must supply views that
   * really belong to one tree.
   */
  public ActivityEditRoomNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etNotice,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView tvError,
      @NonNull TextView tvLimit, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvError = tvError;
    this.tvLimit = tvLimit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child after inflation, and
   * bind then runs on that attached root.
   */
  @NonNull
  public static ActivityEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout and whose descendants carry all
   * six ids.
   */
  @NonNull
  public static ActivityEditRoomNoticeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      // Each findViewById result is cast to the declared type on assignment, so a view with the
      // right id but the wrong class throws ClassCastException instead of breaking out of the
      // block.
      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditRoomNoticeBinding((LinearLayout) rootView, etNotice, ivBack, ivClear,
          tvError, tvLimit, tvSave);
    }
    // This is reached only by a break, and id then holds the id of the missing view. A missing
    // et_notice, for example, yields a NullPointerException whose message ends in ":id/et_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
