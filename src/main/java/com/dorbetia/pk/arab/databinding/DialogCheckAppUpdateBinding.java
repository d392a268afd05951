/*
 * Turns the dialog_check_app_update layout into one object that holds its RoundCornerLinearLayout
 * root and four required child views. The one-argument inflate forwards to the three-argument one.
 * That one inflates the layout, adds the root to a parent if asked, and hands the root to bind.
 * bind looks up each child by id and either builds the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class DialogCheckAppUpdateBinding implements ViewBinding {
  /**
   * Declared as RoundCornerLinearLayout, so bind only succeeds on a root of that type, and getRoot
   * returns it with that type rather than as a plain View.
   */
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewVersion;

  public DialogCheckAppUpdateBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull Button btUpdate, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, which is the view bind needs. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_check_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_update;
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      return new DialogCheckAppUpdateBinding((RoundCornerLinearLayout) rootView, btUpdate, ivClose,
          tvDesc, tvNewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
