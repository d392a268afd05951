package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

/**
 * Binding for activity_modify_password. Its nine child views are resolved once in bind and kept in
 * final fields, so later code never searches the tree again.
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final CheckBox cbOldPasswordVisible;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitle;

  public ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModify, @NonNull CheckBox cbOldPasswordVisible,
      @NonNull CheckBox cbPasswordVisible, @NonNull EditText inputOldPassword,
      @NonNull EditText inputPassword, @NonNull ImageView ivNavBack,
      @NonNull FrameLayout layoutLoading, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.cbOldPasswordVisible = cbOldPasswordVisible;
    this.cbPasswordVisible = cbPasswordVisible;
    this.inputOldPassword = inputOldPassword;
    this.inputPassword = inputPassword;
    this.ivNavBack = ivNavBack;
    this.layoutLoading = layoutLoading;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Params still come from parent, and the view is
    // attached only by the addView below.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and all of its descendants. If an id occurs more than once,
    // the first view found is the one bound.
    missingId: {
      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cbOldPasswordVisible;
      CheckBox cbOldPasswordVisible = rootView.findViewById(id);
      if (cbOldPasswordVisible == null) {
        break missingId;
      }

      id = R.id.cbPasswordVisible;
      CheckBox cbPasswordVisible = rootView.findViewById(id);
      if (cbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.inputOldPassword;
      EditText inputOldPassword = rootView.findViewById(id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      ImageView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout. Any other root type fails this cast.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, btnModify,
          cbOldPasswordVisible, cbPasswordVisible, inputOldPassword, inputPassword, ivNavBack,
          layoutLoading, tvForgotPassword, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
