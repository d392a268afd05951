/*
 * Binds the views of the activity_phone_login layout to typed, non-null fields so callers can
 * reach the phone and verify-code inputs, the login, password-login and send-code buttons, the
 * country code views, the social icons and the loading overlay without repeated lookups. Callers
 * start at either inflate overload, which inflates the layout and passes its root to bind; bind
 * can also be called directly on an already inflated root. bind looks up all seventeen required
 * IDs in a fixed order and builds the object only when every one is found; otherwise it throws,
 * naming the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it is given to FrameLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPasswordLogin;

  @NonNull
  public final Button btnSendVerifyCode;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final EditText inputVerifyCode;

  @NonNull
  public final ImageView ivCountryCodeTriangle;

  @NonNull
  public final ImageView ivFacebook;

  /**
   * Typed as the Material ShapeableImageView, so the ivFlag element in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivPhoneNumberClear;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacyPolicyTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one is
   * non-null and of the right type, so direct callers must do the same.
   */
  public ActivityPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnPasswordLogin, @NonNull Button btnSendVerifyCode,
      @NonNull EditText inputPhoneNumber, @NonNull EditText inputVerifyCode,
      @NonNull ImageView ivCountryCodeTriangle, @NonNull ImageView ivFacebook,
      @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivGoogle, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNavBack, @NonNull ImageView ivPhoneNumberClear,
      @NonNull FrameLayout layoutLoading, @NonNull TextView tvCountryCode, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacyPolicyTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPasswordLogin = btnPasswordLogin;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputVerifyCode = inputVerifyCode;
    this.ivCountryCodeTriangle = ivCountryCodeTriangle;
    this.ivFacebook = ivFacebook;
    this.ivFlag = ivFlag;
    this.ivGoogle = ivGoogle;
    this.ivIcon = ivIcon;
    this.ivNavBack = ivNavBack;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.layoutLoading = layoutLoading;
    this.tvCountryCode = tvCountryCode;
    this.tvHint = tvHint;
    this.tvPrivacyPolicyTip = tvPrivacyPolicyTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that was passed in, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, so that bind
    // runs on the new root itself; a given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // Attaching is done by hand afterwards, so passing true needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, which findViewById also matches against rootView
   * itself, and returns the binding only when all are present.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID that was not found, and
    // the code after the block reports that ID.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, and the return at its
    // end is reached only when all seventeen lookups succeed. Because the lookups run in this
    // order, if btnLogin and tvTitle were both absent, the message would name btnLogin.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPasswordLogin;
      Button btnPasswordLogin = rootView.findViewById(id);
      if (btnPasswordLogin == null) {
        break missingId;
      }

      id = R.id.btnSendVerifyCode;
      Button btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      // This resource ID is snake_case while the field is camelCase, so the ID must match the
      // layout as written rather than the field name.
      id = R.id.input_phone_number;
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

      id = R.id.ivFacebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = rootView.findViewById(id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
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

      id = R.id.layout_loading;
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

      id = R.id.tvPrivacyPolicyTip;
      TextView tvPrivacyPolicyTip = rootView.findViewById(id);
      if (tvPrivacyPolicyTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPhoneLoginBinding((FrameLayout) rootView, btnLogin, btnPasswordLogin,
          btnSendVerifyCode, inputPhoneNumber, inputVerifyCode, ivCountryCodeTriangle, ivFacebook,
          ivFlag, ivGoogle, ivIcon, ivNavBack, ivPhoneNumberClear, layoutLoading, tvCountryCode,
          tvHint, tvPrivacyPolicyTip, tvTitle);
    }
    // Turns the failing ID into its full resource name, of the form package:id/btnLogin, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
