/*
 * Gives typed access to the login screen's views: three sign-in containers, a logo, a loading
 * overlay with a progress bar, top and bottom rows and a privacy-policy text. inflate builds the
 * view tree from activity_new_login, using the R class imported above, and bind looks up each of
 * the nine child views by ID. bind returns a binding only when every lookup succeeds. Otherwise it
 * throws, naming the first missing ID, so no field is null once the binding is constructed.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFacebook;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final FrameLayout flMobileLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPrivacyPolicyTip;

  /**
   * The constructor does no checks; bind is the path that ensures each argument was found under
   * rootView.
   */
  public ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFacebook, @NonNull FrameLayout flGoogle,
      @NonNull FrameLayout flMobileLogin, @NonNull ImageView ivLogo,
      @NonNull FrameLayout layoutLoading, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPrivacyPolicyTip) {
    this.rootView = rootView;
    this.flFacebook = flFacebook;
    this.flGoogle = flGoogle;
    this.flMobileLogin = flMobileLogin;
    this.ivLogo = ivLogo;
    this.layoutLoading = layoutLoading;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tvPrivacyPolicyTip = tvPrivacyPolicyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflater has no container from which to
   * apply the root's layout parameters.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, on a break, it holds the ID whose lookup returned
    // null.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below; if all
    // lookups finish, the method returns from inside the block.
    missingId: {
      id = R.id.fl_facebook;
      FrameLayout flFacebook = rootView.findViewById(id);
      if (flFacebook == null) {
        break missingId;
      }

      id = R.id.fl_google;
      FrameLayout flGoogle = rootView.findViewById(id);
      if (flGoogle == null) {
        break missingId;
      }

      id = R.id.fl_mobile_login;
      FrameLayout flMobileLogin = rootView.findViewById(id);
      if (flMobileLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_tip;
      TextView tvPrivacyPolicyTip = rootView.findViewById(id);
      if (tvPrivacyPolicyTip == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ConstraintLayout) rootView, flFacebook, flGoogle,
          flMobileLogin, ivLogo, layoutLoading, llBottom, llTop, progressBar, tvPrivacyPolicyTip);
    }
    // getResourceName gives the package:type/entry form of the ID for the message. Throwing
    // instead of returning null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
