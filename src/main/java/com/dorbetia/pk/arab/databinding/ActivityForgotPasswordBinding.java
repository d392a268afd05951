/*
 * Gives typed access to the sixteen child views of the activity_forgot_password layout under its
 * ConstraintLayout root. These are two buttons, three EditText inputs, a CheckBox, five image
 * views, a FrameLayout and four TextViews. The inflate overloads build the tree and delegate to
 * bind. bind looks each view up by id in field order and then builds the binding through the
 * constructor. If any view is absent, bind stops at it and throws a NullPointerException naming
 * that resource, so no partly filled binding is returned.
 */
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor does no checking of its own; the non-null guarantee on each field comes from
 * bind.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSendVerifyCode;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText inputVerifyCode;

  @NonNull
  public final ImageView ivCountryCodeTriangle;

  /**
   * ShapeableImageView is a Material Components ImageView subclass. The view under ivFlag must be
   * of that type, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivPhoneNumberClear;

  /**
   * This is a FrameLayout container rather than a single widget, looked up under layoutLoading.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Its id is tv_privacy_policy_tip in snake case, while the other ids in this layout are camel
   * case. bind looks it up under that name.
   */
  @NonNull
  public final TextView tvPrivacyPolicyTip;

  @NonNull
  public final TextView tvTitle;

  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnSendVerifyCode, @NonNull CheckBox cbPasswordVisible,
      @NonNull EditText inputPassword, @NonNull EditText inputPhoneNumber,
      @NonNull EditText inputVerifyCode, @NonNull ImageView ivCountryCodeTriangle,
      @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivIcon, @NonNull ImageView ivNavBack,
      @NonNull ImageView ivPhoneNumberClear, @NonNull FrameLayout layoutLoading,
      @NonNull TextView tvCountryCode, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacyPolicyTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.cbPasswordVisible = cbPasswordVisible;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputVerifyCode = inputVerifyCode;
    this.ivCountryCodeTriangle = ivCountryCodeTriangle;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.ivNavBack = ivNavBack;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.layoutLoading = layoutLoading;
    this.tvCountryCode = tvCountryCode;
    this.tvHint = tvHint;
    this.tvPrivacyPolicyTip = tvPrivacyPolicyTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root to parent, so the returned view is the
    // layout root and not parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null one makes addView
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins. For example, if both btnDone and
      // tvTitle were missing, only btnDone is reported.
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSendVerifyCode;
      Button btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.cbPasswordVisible;
      CheckBox cbPasswordVisible = rootView.findViewById(id);
      if (cbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      EditText inputPhoneNumber = rootView.findViewById(id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputVerifyCode;
      EditText inputVerifyCode = rootView.findViewById(id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeTriangle;
      ImageView ivCountryCodeTriangle = rootView.findViewById(id);
      if (ivCountryCodeTriangle == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // findViewById casts implicitly. A view with this id but another type throws
      // ClassCastException here, not the missing-view exception.
      ShapeableImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      ImageView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.ivPhoneNumberClear;
      ImageView ivPhoneNumberClear = rootView.findViewById(id);
      if (ivPhoneNumberClear == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // This is the one snake-case id in the sequence; renaming it in the layout needs the same
      // change here.
      id = R.id.tv_privacy_policy_tip;
      TextView tvPrivacyPolicyTip = rootView.findViewById(id);
      if (tvPrivacyPolicyTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout. It
      // runs only after all sixteen lookups succeeded.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnDone,
          btnSendVerifyCode, cbPasswordVisible, inputPassword, inputPhoneNumber, inputVerifyCode,
          ivCountryCodeTriangle, ivFlag, ivIcon, ivNavBack, ivPhoneNumberClear, layoutLoading,
          tvCountryCode, tvHint, tvPrivacyPolicyTip, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
