/*
 * Gives typed access to the six child views of the dialog_edit_room_notice layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind finds each child by id in a fixed order and builds the binding only
 * when all six exist, so the final fields of any instance it returns point into one view tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogEditRoomNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLimit;

  public DialogEditRoomNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull EditText etNotice, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull TextView tvError, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etNotice = etNotice;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvError = tvError;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // root, and attaching is done below. So parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_edit_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogEditRoomNoticeBinding((ConstraintLayout) rootView, btSave, etNotice,
          ivClear, ivClose, tvError, tvLimit);
    }
    // getResourceName gives the id's package:id/name form. If only tv_limit is missing, five
    // lookups pass and the message ends in id/tv_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
