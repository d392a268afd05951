/*
 * Binds the views of the activity_edit_room_name layout: a name field, back and clear icons, and
 * error, limit and save labels under a LinearLayout root. Both inflate methods build the view tree
 * and pass it to bind. bind finds each child by id and returns a binding holding all seven views,
 * or throws an exception that names the first view it could not find. All fields are final, so a
 * binding keeps pointing at the tree it was built from.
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

public final class ActivityEditRoomNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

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

  public ActivityEditRoomNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView tvError,
      @NonNull TextView tvLimit, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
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

  /**
   * Creates a detached tree with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEditRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters. The addView below does the attaching, and passing true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.activity_edit_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomNameBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block with id still
    // holding that view's id. For example, if et_name is found but iv_back is absent, id equals
    // R.id.iv_back when the exception is built.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditRoomNameBinding((LinearLayout) rootView, etName, ivBack, ivClear,
          tvError, tvLimit, tvSave);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message ends in something like ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
