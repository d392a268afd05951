/*
 * Holds typed references to the password-login screen's views. These are phone and password
 * inputs, a country code with flag and dropdown marker, a password-visibility checkbox, two
 * buttons, social sign-in icons, navigation and clear icons, a loading overlay and several texts.
 * inflate creates the view tree from activity_password_login2 and gives its root to bind, which
 * fetches the seventeen child views by ID in field order. If any one is absent, bind throws with
 * its resource name, so a returned binding always has every field set. The class stores only these
 * references and adds no listeners or other state.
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

public final class ActivityPasswordLogin2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final ImageView ivCountryCodeTriangle;

  @NonNull
  public final ImageView ivFacebook;

  /**
   * Typed as Material's ShapeableImageView rather than a plain ImageView, so its shape-related
   * setters are available. The view under R.id.ivFlag must be of that class or a subclass for the
   * assignment in bind to succeed.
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
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type, so
   * swapping two of them would compile but wire the wrong views.
   */
  public ActivityPasswordLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull Button btnPhoneLogin,
      @NonNull CheckBox cbPasswordVisible, @NonNull EditText inputPassword,
      @NonNull EditText inputPhoneNumber, @NonNull ImageView ivCountryCodeTriangle,
      @NonNull ImageView ivFacebook, @NonNull ShapeableImageView ivFlag,
      @NonNull ImageView ivGoogle, @NonNull ImageView ivIcon, @NonNull ImageView ivNavBack,
      @NonNull ImageView ivPhoneNumberClear, @NonNull FrameLayout layoutLoading,
      @NonNull TextView tvCountryCode, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.cbPasswordVisible = cbPasswordVisible;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.ivCountryCodeTriangle = ivCountryCodeTriangle;
    this.ivFacebook = ivFacebook;
    this.ivFlag = ivFlag;
    this.ivGoogle = ivGoogle;
    this.ivIcon = ivIcon;
    this.ivNavBack = ivNavBack;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.layoutLoading = layoutLoading;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which callers can pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater is not asked to attach, since it would then return parent instead of the layout's
   * root that bind expects.
   */
  @NonNull
  public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLogin2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw, holding the ID of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPhoneLogin;
      Button btnPhoneLogin = rootView.findViewById(id);
      if (btnPhoneLogin == null) {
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

      // If the view under this ID is an ImageView but not a ShapeableImageView, the generic
      // findViewById cast fails with ClassCastException instead of reaching the break.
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

      // This uses the same ID name as the new-login screen's overlay. Each lookup searches only
      // this rootView's subtree, so the two layouts cannot pick up each other's views.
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each null led to a break. The cast of rootView to
      // ConstraintLayout is the one check not tied to an ID.
      return new ActivityPasswordLogin2Binding((ConstraintLayout) rootView, btnLogin,
          btnPhoneLogin, cbPasswordVisible, inputPassword, inputPhoneNumber, ivCountryCodeTriangle,
          ivFacebook, ivFlag, ivGoogle, ivIcon, ivNavBack, ivPhoneNumberClear, layoutLoading,
          tvCountryCode, tvForgotPassword, tvHint, tvTitle);
    }
    // Reached only through a break. For example, if tvHint were absent, the lookups before it
    // would all succeed and id would hold R.id.tvHint. tvTitle would never be looked up, and the
    // message would end with tvHint's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
