/*
 * Binds the root and fourteen children of the dialog_pk_mvp layout to public final fields. Control
 * runs from inflate to bind to the constructor. inflate builds the view tree, bind looks up each
 * child by id beneath the root, and the constructor only stores what it is given. One instance
 * holds views from one inflated tree, and getRoot hands back that tree's root so a caller can
 * place it.
 */
package com.dorbetia.pk.arab.databinding;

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

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

public final class DialogPkMvpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AgeView ageView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout gotoGameLayout;

  @NonNull
  public final TextView contributeTv;

  @NonNull
  public final ImageView mvpBgImg;

  @NonNull
  public final RelativeLayout nickAgeLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView noMvpTips;

  @NonNull
  public final ImageView selfAvatar;

  @NonNull
  public final RelativeLayout selfContributeLayout;

  @NonNull
  public final TextView selfContributeNumTv;

  @NonNull
  public final TextView selfContributeTitle;

  @NonNull
  public final TextView selfNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks of its own. Only bind ensures the arguments were found non-null under
   * rootView, so a caller using this constructor directly takes on that precondition.
   */
  public DialogPkMvpBinding(@NonNull ConstraintLayout rootView, @NonNull AgeView ageView,
      @NonNull ImageView avatar, @NonNull LinearLayout gotoGameLayout, @NonNull TextView contributeTv, @NonNull ImageView mvpBgImg,
      @NonNull RelativeLayout nickAgeLayout, @NonNull TextView nickName,
      @NonNull TextView noMvpTips, @NonNull ImageView selfAvatar,
      @NonNull RelativeLayout selfContributeLayout, @NonNull TextView selfContributeNumTv,
      @NonNull TextView selfContributeTitle, @NonNull TextView selfNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.avatar = avatar;
    this.gotoGameLayout = gotoGameLayout;
    this.contributeTv = contributeTv;
    this.mvpBgImg = mvpBgImg;
    this.nickAgeLayout = nickAgeLayout;
    this.nickName = nickName;
    this.noMvpTips = noMvpTips;
    this.selfAvatar = selfAvatar;
    this.selfContributeLayout = selfContributeLayout;
    this.selfContributeNumTv = selfContributeNumTv;
    this.selfContributeTitle = selfContributeTitle;
    this.selfNickName = selfNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params from, so the
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false, then calling addView, keeps the returned view the
    // layout's root rather than the parent, which is what bind needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pk_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkMvpBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The fourteen lookups run top to bottom, and the first null ends the block with id left at
    // that lookup. For instance, a layout without contribute_tv leaves id at R.id.contribute_tv,
    // so the later ten views are never searched and the message names contribute_tv.
    missingId: {
      id = R.id.age_view;
      // The generic findViewById result is cast to AgeView on assignment, so a view with this id
      // of another type throws ClassCastException rather than breaking out.
      AgeView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goto_game_layout;
      LinearLayout gotoGameLayout = rootView.findViewById(id);
      if (gotoGameLayout == null) {
        break missingId;
      }

      id = R.id.contribute_tv;
      TextView contributeTv = rootView.findViewById(id);
      if (contributeTv == null) {
        break missingId;
      }

      id = R.id.mvp_bg_img;
      ImageView mvpBgImg = rootView.findViewById(id);
      if (mvpBgImg == null) {
        break missingId;
      }

      id = R.id.nick_age_layout;
      RelativeLayout nickAgeLayout = rootView.findViewById(id);
      if (nickAgeLayout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.no_mvp_tips;
      TextView noMvpTips = rootView.findViewById(id);
      if (noMvpTips == null) {
        break missingId;
      }

      id = R.id.self_avatar;
      ImageView selfAvatar = rootView.findViewById(id);
      if (selfAvatar == null) {
        break missingId;
      }

      id = R.id.self_contribute_layout;
      RelativeLayout selfContributeLayout = rootView.findViewById(id);
      if (selfContributeLayout == null) {
        break missingId;
      }

      id = R.id.self_contribute_num_tv;
      TextView selfContributeNumTv = rootView.findViewById(id);
      if (selfContributeNumTv == null) {
        break missingId;
      }

      id = R.id.self_contribute_title;
      TextView selfContributeTitle = rootView.findViewById(id);
      if (selfContributeTitle == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      TextView selfNickName = rootView.findViewById(id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded. The cast then also requires the
      // root of dialog_pk_mvp to be a ConstraintLayout.
      return new DialogPkMvpBinding((ConstraintLayout) rootView, ageView, avatar, gotoGameLayout, contributeTv,
          mvpBgImg, nickAgeLayout, nickName, noMvpTips, selfAvatar, selfContributeLayout,
          selfContributeNumTv, selfContributeTitle, selfNickName, tvTitle);
    }
    // Only the labelled block's breaks lead here, so id is the one lookup that failed.
    // getResourceName turns that int into its package:type/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
