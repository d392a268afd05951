package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

/**
 * Holds the views of the activity_meglive_auth layout, looked up once in bind. Every field is
 * non-null after construction, so callers can use the views without null checks.
 */
public final class ActivityMegliveAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout faceVerify;

  @NonNull
  public final CTextView faceVerifySubTitle;

  @NonNull
  public final CTextView faceVerifyTips;

  @NonNull
  public final CTextView faceVerifyTitle;

  @NonNull
  public final CTextView privacyPolicy;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView recommend;

  @NonNull
  public final CTextView title;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final CTextView verifyBtn;

  @NonNull
  public final CTextView verifyLabel;

  /**
   * Only stores the views it is given and checks nothing. The non-null guarantee comes from bind,
   * which is the only path shown that calls this.
   */
  public ActivityMegliveAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout faceVerify, @NonNull CTextView faceVerifySubTitle,
      @NonNull CTextView faceVerifyTips, @NonNull CTextView faceVerifyTitle,
      @NonNull CTextView privacyPolicy, @NonNull ImageView profile, @NonNull ImageView recommend,
      @NonNull CTextView title, @NonNull ImageView verify, @NonNull CTextView verifyBtn,
      @NonNull CTextView verifyLabel) {
    this.rootView = rootView;
    this.back = back;
    this.faceVerify = faceVerify;
    this.faceVerifySubTitle = faceVerifySubTitle;
    this.faceVerifyTips = faceVerifyTips;
    this.faceVerifyTitle = faceVerifyTitle;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.recommend = recommend;
    this.title = title;
    this.verify = verify;
    this.verifyBtn = verifyBtn;
    this.verifyLabel = verifyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMegliveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have nothing to resolve against, so
    // the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMegliveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Adding it below keeps attachment in one place.
    View root = inflater.inflate(R.layout.activity_meglive_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMegliveAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent, only the first one is named in
    // the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.face_verify;
      ConstraintLayout faceVerify = rootView.findViewById(id);
      if (faceVerify == null) {
        break missingId;
      }

      id = R.id.face_verify_sub_title;
      CTextView faceVerifySubTitle = rootView.findViewById(id);
      if (faceVerifySubTitle == null) {
        break missingId;
      }

      id = R.id.face_verify_tips;
      CTextView faceVerifyTips = rootView.findViewById(id);
      if (faceVerifyTips == null) {
        break missingId;
      }

      id = R.id.face_verify_title;
      CTextView faceVerifyTitle = rootView.findViewById(id);
      if (faceVerifyTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      CTextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.recommend;
      ImageView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      CTextView verifyBtn = rootView.findViewById(id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_label;
      CTextView verifyLabel = rootView.findViewById(id);
      if (verifyLabel == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. bind therefore throws ClassCastException for any
      // root that is not a ConstraintLayout.
      return new ActivityMegliveAuthBinding((ConstraintLayout) rootView, back, faceVerify,
          faceVerifySubTitle, faceVerifyTips, faceVerifyTitle, privacyPolicy, profile, recommend,
          title, verify, verifyBtn, verifyLabel);
    }
    // The message gets the full resource name, in the form package:id/entry, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
