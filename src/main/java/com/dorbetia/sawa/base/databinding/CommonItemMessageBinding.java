/*
 * Binds the common_item_message layout to typed fields for sixteen child views under a
 * ConstraintLayout root: avatar, gender and verify images, a counter badge, two dividers, grouping
 * layouts and six text views. inflate creates the view tree from that layout and passes its root
 * to bind. bind looks each child up by ID in a fixed order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent ID. getRoot
 * returns the same root view passed to the constructor.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.corner.CornerView;

public final class CommonItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bzivAvatar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CornerView cvMsgCnt;

  @NonNull
  public final View dividerFull;

  @NonNull
  public final View dividerPart;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llAgeGender;

  @NonNull
  public final RelativeLayout llMiddle;

  @NonNull
  public final RelativeLayout llVerify;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgCnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerify;

  /**
   * Only stores the given references and performs no lookups or checks; bind is what guarantees
   * they come from under rootView.
   */
  public CommonItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bzivAvatar, @NonNull ConstraintLayout clContainer,
      @NonNull CornerView cvMsgCnt, @NonNull View dividerFull, @NonNull View dividerPart,
      @NonNull ImageView ivGender, @NonNull ImageView ivVerify, @NonNull LinearLayout llAgeGender,
      @NonNull RelativeLayout llMiddle, @NonNull RelativeLayout llVerify, @NonNull TextView tvAge,
      @NonNull TextView tvDesc, @NonNull TextView tvMsgCnt, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.bzivAvatar = bzivAvatar;
    this.clContainer = clContainer;
    this.cvMsgCnt = cvMsgCnt;
    this.dividerFull = dividerFull;
    this.dividerPart = dividerPart;
    this.ivGender = ivGender;
    this.ivVerify = ivVerify;
    this.llAgeGender = llAgeGender;
    this.llMiddle = llMiddle;
    this.llVerify = llVerify;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvMsgCnt = tvMsgCnt;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays unattached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root's layout parameters for
    // that parent without adding it; addView then attaches it only on request, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.common_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the failed ID. Example: if the first six
    // lookups succeed but iv_verify is absent, id ends as R.id.iv_verify and the later views are
    // never searched.
    missingId: {
      id = R.id.bziv_avatar;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // rather than breaking to the error below.
      ImageView bzivAvatar = rootView.findViewById(id);
      if (bzivAvatar == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // cl_container is a separate ConstraintLayout found under the root, not the root itself.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_msg_cnt;
      CornerView cvMsgCnt = rootView.findViewById(id);
      if (cvMsgCnt == null) {
        break missingId;
      }

      id = R.id.divider_full;
      // Declared as plain View, so any view class with this ID is accepted; the same holds for
      // divider_part.
      View dividerFull = rootView.findViewById(id);
      if (dividerFull == null) {
        break missingId;
      }

      id = R.id.divider_part;
      View dividerPart = rootView.findViewById(id);
      if (dividerPart == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ll_age_gender;
      LinearLayout llAgeGender = rootView.findViewById(id);
      if (llAgeGender == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      RelativeLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      RelativeLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_cnt;
      TextView tvMsgCnt = rootView.findViewById(id);
      if (tvMsgCnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new CommonItemMessageBinding((ConstraintLayout) rootView, bzivAvatar, clContainer,
          cvMsgCnt, dividerFull, dividerPart, ivGender, ivVerify, llAgeGender, llMiddle, llVerify,
          tvAge, tvDesc, tvMsgCnt, tvName, tvTime, tvVerify);
    }
    // Turns the numeric ID left by the break into its resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
