/*
 * Holds typed references to the root and 23 views of the activity_perfect_info layout, so callers
 * can reach the nickname input, gender choices, birth rows and labels without repeated lookups.
 * Either inflate overload builds the layout and passes its root to bind. bind finds each view by
 * id under that root and hands them all to the constructor. bind can also be called directly on a
 * root that is already inflated. The first id not found stops binding with a NullPointerException,
 * so any instance that exists has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputNickname;

  @NonNull
  public final FrameLayout flInputNickname;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderFemale;

  @NonNull
  public final LinearLayout llGenderMale;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPerfectInfoTip;

  @NonNull
  public final TextView tvPrivacyPolicyTip;

  @NonNull
  public final TextView tvSelectGenderTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields and checks nothing; bind is the path that ensures each argument was found
   * under the same root.
   */
  public ActivityPerfectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputNickname, @NonNull FrameLayout flInputNickname,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llGenderFemale, @NonNull LinearLayout llGenderMale,
      @NonNull LinearLayout llNickname, @NonNull TextView tvBirthDate, @NonNull TextView tvBirthday,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvNextStep,
      @NonNull TextView tvNickname, @NonNull TextView tvPerfectInfoTip,
      @NonNull TextView tvPrivacyPolicyTip, @NonNull TextView tvSelectGenderTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputNickname = etInputNickname;
    this.flInputNickname = flInputNickname;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llBirth = llBirth;
    this.llGender = llGender;
    this.llGenderFemale = llGenderFemale;
    this.llGenderMale = llGenderMale;
    this.llNickname = llNickname;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvPerfectInfoTip = tvPerfectInfoTip;
    this.tvPrivacyPolicyTip = tvPrivacyPolicyTip;
    this.tvSelectGenderTips = tvSelectGenderTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the root kept since construction, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, where true would make
    // LayoutInflater return parent. A non-null parent still supplies layout params for the root,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; the lookups that follow start from root, so
      // they do not depend on this step.
      parent.addView(root);
    }
    // If an id is missing, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Each block sets id before its lookup, so a null result breaks out with id naming exactly
    // that view. For example, if ll_gender is absent, the lookups through ll_birth succeed and the
    // break leaves id as R.id.ll_gender. Only the first missing view is reported.
    missingId: {
      id = R.id.et_input_nickname;
      // findViewById searches rootView and all its descendants, so nesting depth does not matter;
      // if two views share an id, the first match found wins.
      EditText etInputNickname = rootView.findViewById(id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.fl_input_nickname;
      FrameLayout flInputNickname = rootView.findViewById(id);
      if (flInputNickname == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_gender_female;
      LinearLayout llGenderFemale = rootView.findViewById(id);
      if (llGenderFemale == null) {
        break missingId;
      }

      id = R.id.ll_gender_male;
      LinearLayout llGenderMale = rootView.findViewById(id);
      if (llGenderMale == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_tip;
      TextView tvPerfectInfoTip = rootView.findViewById(id);
      if (tvPerfectInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_tip;
      TextView tvPrivacyPolicyTip = rootView.findViewById(id);
      if (tvPrivacyPolicyTip == null) {
        break missingId;
      }

      id = R.id.tv_select_gender_tips;
      TextView tvSelectGenderTips = rootView.findViewById(id);
      if (tvSelectGenderTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new ActivityPerfectInfoBinding((ConstraintLayout) rootView, etInputNickname,
          flInputNickname, ivArrow, ivAvatar, ivCamera, ivDelete, ivFemale, ivMale, llBirth,
          llGender, llGenderFemale, llGenderMale, llNickname, tvBirthDate, tvBirthday, tvFemale,
          tvMale, tvNextStep, tvNickname, tvPerfectInfoTip, tvPrivacyPolicyTip, tvSelectGenderTips,
          tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
