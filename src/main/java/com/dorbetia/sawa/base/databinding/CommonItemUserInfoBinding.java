/*
 * Gives typed access to the views of the user-info item: the age and level widgets, the avatar
 * image, the name, description, time and fans-count texts, a status button, several containers and
 * two dividers. The layout has a ConstraintLayout root, which is what getRoot returns. inflate
 * builds the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up fifteen child ids in a fixed order and throws on the first one absent. Only then does
 * it cast the root and construct the instance. A view inflated elsewhere from the same layout can
 * be passed to bind directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

/**
 * 用户信息组件
 */
public final class CommonItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 年龄组件
   */
  @NonNull
  public final AgeView ageView;

  @NonNull
  public final AppCompatButton btnStatus;

  /**
   * Ảnh người dùng
   */
  @NonNull
  public final ImageView bzivAvatar;

  /**
   * 容器
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * 分割线
   */
  @NonNull
  public final View dividerFull;

  /**
   * 分割线
   */
  @NonNull
  public final View dividerPart;

  @NonNull
  public final ImageView ivFansCount;

  /**
   * 等级组件
   */
  @NonNull
  public final LevelView levelView;

  /**
   * 年龄性别容器
   */
  @NonNull
  public final LinearLayout llAgeGender;

  @NonNull
  public final RelativeLayout llFansCount;

  /**
   * 中间部分容器
   */
  @NonNull
  public final RelativeLayout llMiddle;

  /**
   * 用户描述
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 粉丝数
   */
  @NonNull
  public final TextView tvFansCount;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvName;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  public CommonItemUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgeView ageView, @NonNull AppCompatButton btnStatus, @NonNull ImageView bzivAvatar,
      @NonNull ConstraintLayout clContainer, @NonNull View dividerFull, @NonNull View dividerPart,
      @NonNull ImageView ivFansCount, @NonNull LevelView levelView, @NonNull LinearLayout llAgeGender,
      @NonNull RelativeLayout llFansCount, @NonNull RelativeLayout llMiddle, @NonNull TextView tvDesc,
      @NonNull TextView tvFansCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.btnStatus = btnStatus;
    this.bzivAvatar = bzivAvatar;
    this.clContainer = clContainer;
    this.dividerFull = dividerFull;
    this.dividerPart = dividerPart;
    this.ivFansCount = ivFansCount;
    this.levelView = levelView;
    this.llAgeGender = llAgeGender;
    this.llFansCount = llFansCount;
    this.llMiddle = llMiddle;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the inflater has no parent to build layout
   * params from, the root's layout_ attributes are not turned into LayoutParams until the view is
   * added somewhere.
   */
  @NonNull
  public static CommonItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true. The parent
    // is passed only so the root gets matching layout params. With false, the inflater returns the
    // new ConstraintLayout rather than the parent, and bind needs that root for its cast. The view
    // is then added by hand below.
    View root = inflater.inflate(R.layout.common_item_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the failure path can report it. For example, if
    // cl_container is missing, the break happens with id equal to R.id.cl_container, and none of
    // the ten lookups after it run.
    missingId: {
      id = R.id.age_view;
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.btn_status;
      AppCompatButton btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.bziv_avatar;
      ImageView bzivAvatar = rootView.findViewById(id);
      if (bzivAvatar == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider_full;
      View dividerFull = rootView.findViewById(id);
      if (dividerFull == null) {
        break missingId;
      }

      id = R.id.divider_part;
      View dividerPart = rootView.findViewById(id);
      if (dividerPart == null) {
        break missingId;
      }

      id = R.id.iv_fans_count;
      ImageView ivFansCount = rootView.findViewById(id);
      if (ivFansCount == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_age_gender;
      LinearLayout llAgeGender = rootView.findViewById(id);
      if (llAgeGender == null) {
        break missingId;
      }

      id = R.id.ll_fans_count;
      RelativeLayout llFansCount = rootView.findViewById(id);
      if (llFansCount == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      RelativeLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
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

      // The root is cast to ConstraintLayout only after every child lookup has succeeded, so a
      // missing child is reported before a root of the wrong type. A root of any other type throws
      // ClassCastException here.
      return new CommonItemUserInfoBinding((ConstraintLayout) rootView, ageView, btnStatus,
          bzivAvatar, clContainer, dividerFull, dividerPart, ivFansCount, levelView, llAgeGender,
          llFansCount, llMiddle, tvDesc, tvFansCount, tvName, tvTime);
    }
    // Reached only through a break. The resource name makes the exception message show which of
    // the fifteen views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
