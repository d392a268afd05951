/*
 * Binds the views of the fragment_salon_master_visual_overview layout to typed final fields, so
 * callers can reach each view without calling findViewById themselves. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up 28 descendant views by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that carries
 * that view's resource name. When every view is found, bind casts the root to PullRefreshLayout
 * and hands all the references to the constructor. The same root object fills both rootView and
 * salonRefresh.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.base.view.MarqueeView;
import com.dorbetia.sawa.salon.widget.DisableNestedScrollView;
import com.dorbetia.sawa.salon.widget.SemiCircleProgressView;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the one hierarchy it was built from; a new hierarchy needs a new inflate or bind call.
 */
public final class FragmentSalonMasterVisualOverviewBinding implements ViewBinding {
  @NonNull
  public final PullRefreshLayout rootView;

  @NonNull
  public final ViewStub calendarView;

  @NonNull
  public final ViewStub calendarViewDismiss;

  @NonNull
  public final ImageView salonBgTop;

  @NonNull
  public final MaterialButton salonCalendarBtn;

  @NonNull
  public final ImageView salonCalendarDayLeft;

  @NonNull
  public final ImageView salonCalendarDayRight;

  @NonNull
  public final TextView salonCurrentLevel;

  @NonNull
  public final TextView salonMemberEmptyDesc;

  @NonNull
  public final ImageView salonMemberEmptyIcon;

  @NonNull
  public final RecyclerView salonMemberInfo;

  @NonNull
  public final MaterialButton salonMemberInvite;

  @NonNull
  public final TextView salonNextLevel;

  @NonNull
  public final TextView salonNextLvTitle;

  @NonNull
  public final TextView salonNextLvValue;

  @NonNull
  public final TextView salonReceiveDayTitle;

  @NonNull
  public final TextView salonReceiveDayValue;

  @NonNull
  public final PullRefreshLayout salonRefresh;

  @NonNull
  public final TextView salonRewardDayTitle;

  @NonNull
  public final TextView salonRewardDayValue;

  @NonNull
  public final ImageView salonRewardIcon;

  @NonNull
  public final ImageView salonRewardRule;

  @NonNull
  public final View salonRewardWeekBtn;

  @NonNull
  public final TextView salonRewardWeekTitle;

  @NonNull
  public final TextView salonRewardWeekValue;

  @NonNull
  public final MarqueeView salonRiskInfo;

  @NonNull
  public final DisableNestedScrollView salonScroll;

  @NonNull
  public final ImageView salonVisualBottom;

  @NonNull
  public final SemiCircleProgressView salonVisualProgress;

  @NonNull
  public final ImageView salonVisualTop;

  /**
   * Stores each reference as given and checks none of them; the null checks happen only in bind,
   * before it calls this constructor.
   */
  public FragmentSalonMasterVisualOverviewBinding(@NonNull PullRefreshLayout rootView,
      @NonNull ViewStub calendarView, @NonNull ViewStub calendarViewDismiss,
      @NonNull ImageView salonBgTop, @NonNull MaterialButton salonCalendarBtn,
      @NonNull ImageView salonCalendarDayLeft, @NonNull ImageView salonCalendarDayRight,
      @NonNull TextView salonCurrentLevel, @NonNull TextView salonMemberEmptyDesc,
      @NonNull ImageView salonMemberEmptyIcon, @NonNull RecyclerView salonMemberInfo,
      @NonNull MaterialButton salonMemberInvite, @NonNull TextView salonNextLevel,
      @NonNull TextView salonNextLvTitle, @NonNull TextView salonNextLvValue,
      @NonNull TextView salonReceiveDayTitle, @NonNull TextView salonReceiveDayValue,
      @NonNull PullRefreshLayout salonRefresh, @NonNull TextView salonRewardDayTitle,
      @NonNull TextView salonRewardDayValue, @NonNull ImageView salonRewardIcon,
      @NonNull ImageView salonRewardRule, @NonNull View salonRewardWeekBtn,
      @NonNull TextView salonRewardWeekTitle, @NonNull TextView salonRewardWeekValue,
      @NonNull MarqueeView salonRiskInfo, @NonNull DisableNestedScrollView salonScroll,
      @NonNull ImageView salonVisualBottom, @NonNull SemiCircleProgressView salonVisualProgress,
      @NonNull ImageView salonVisualTop) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewDismiss = calendarViewDismiss;
    this.salonBgTop = salonBgTop;
    this.salonCalendarBtn = salonCalendarBtn;
    this.salonCalendarDayLeft = salonCalendarDayLeft;
    this.salonCalendarDayRight = salonCalendarDayRight;
    this.salonCurrentLevel = salonCurrentLevel;
    this.salonMemberEmptyDesc = salonMemberEmptyDesc;
    this.salonMemberEmptyIcon = salonMemberEmptyIcon;
    this.salonMemberInfo = salonMemberInfo;
    this.salonMemberInvite = salonMemberInvite;
    this.salonNextLevel = salonNextLevel;
    this.salonNextLvTitle = salonNextLvTitle;
    this.salonNextLvValue = salonNextLvValue;
    this.salonReceiveDayTitle = salonReceiveDayTitle;
    this.salonReceiveDayValue = salonReceiveDayValue;
    this.salonRefresh = salonRefresh;
    this.salonRewardDayTitle = salonRewardDayTitle;
    this.salonRewardDayValue = salonRewardDayValue;
    this.salonRewardIcon = salonRewardIcon;
    this.salonRewardRule = salonRewardRule;
    this.salonRewardWeekBtn = salonRewardWeekBtn;
    this.salonRewardWeekTitle = salonRewardWeekTitle;
    this.salonRewardWeekValue = salonRewardWeekValue;
    this.salonRiskInfo = salonRiskInfo;
    this.salonScroll = salonScroll;
    this.salonVisualBottom = salonVisualBottom;
    this.salonVisualProgress = salonVisualProgress;
    this.salonVisualTop = salonVisualTop;
  }

  /**
   * Returns rootView typed as PullRefreshLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is attached nowhere until
   * the caller adds it.
   */
  @NonNull
  public static FragmentSalonMasterVisualOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonMasterVisualOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, and bind needs
    // the layout root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_salon_master_visual_overview, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonMasterVisualOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // exception below only with id holding the first missing view's id; when nothing is missing
    // the block returns and the code after it never runs.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; the order of the lookups decides only which id is reported when several are
      // missing.
      id = R.id.calendarView;
      ViewStub calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewDismiss;
      ViewStub calendarViewDismiss = rootView.findViewById(id);
      if (calendarViewDismiss == null) {
        break missingId;
      }

      id = R.id.salon_bg_top;
      ImageView salonBgTop = rootView.findViewById(id);
      if (salonBgTop == null) {
        break missingId;
      }

      id = R.id.salon_calendar_btn;
      MaterialButton salonCalendarBtn = rootView.findViewById(id);
      if (salonCalendarBtn == null) {
        break missingId;
      }

      id = R.id.salon_calendar_day_left;
      ImageView salonCalendarDayLeft = rootView.findViewById(id);
      if (salonCalendarDayLeft == null) {
        break missingId;
      }

      id = R.id.salon_calendar_day_right;
      ImageView salonCalendarDayRight = rootView.findViewById(id);
      if (salonCalendarDayRight == null) {
        break missingId;
      }

      id = R.id.salon_current_level;
      TextView salonCurrentLevel = rootView.findViewById(id);
      if (salonCurrentLevel == null) {
        break missingId;
      }

      id = R.id.salon_member_empty_desc;
      TextView salonMemberEmptyDesc = rootView.findViewById(id);
      if (salonMemberEmptyDesc == null) {
        break missingId;
      }

      id = R.id.salon_member_empty_icon;
      ImageView salonMemberEmptyIcon = rootView.findViewById(id);
      if (salonMemberEmptyIcon == null) {
        break missingId;
      }

      id = R.id.salon_member_info;
      RecyclerView salonMemberInfo = rootView.findViewById(id);
      if (salonMemberInfo == null) {
        break missingId;
      }

      id = R.id.salon_member_invite;
      MaterialButton salonMemberInvite = rootView.findViewById(id);
      if (salonMemberInvite == null) {
        break missingId;
      }

      id = R.id.salon_next_level;
      TextView salonNextLevel = rootView.findViewById(id);
      if (salonNextLevel == null) {
        break missingId;
      }

      id = R.id.salon_next_lv_title;
      TextView salonNextLvTitle = rootView.findViewById(id);
      if (salonNextLvTitle == null) {
        break missingId;
      }

      id = R.id.salon_next_lv_value;
      TextView salonNextLvValue = rootView.findViewById(id);
      if (salonNextLvValue == null) {
        break missingId;
      }

      id = R.id.salon_receive_day_title;
      TextView salonReceiveDayTitle = rootView.findViewById(id);
      if (salonReceiveDayTitle == null) {
        break missingId;
      }

      id = R.id.salon_receive_day_value;
      TextView salonReceiveDayValue = rootView.findViewById(id);
      if (salonReceiveDayValue == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup; this cast runs after the sixteen lookups above,
      // so a root of another type raises ClassCastException here only if those views were all
      // found.
      PullRefreshLayout salonRefresh = (PullRefreshLayout) rootView;

      id = R.id.salon_reward_day_title;
      TextView salonRewardDayTitle = rootView.findViewById(id);
      if (salonRewardDayTitle == null) {
        break missingId;
      }

      id = R.id.salon_reward_day_value;
      TextView salonRewardDayValue = rootView.findViewById(id);
      if (salonRewardDayValue == null) {
        break missingId;
      }

      id = R.id.salon_reward_icon;
      ImageView salonRewardIcon = rootView.findViewById(id);
      if (salonRewardIcon == null) {
        break missingId;
      }

      id = R.id.salon_reward_rule;
      ImageView salonRewardRule = rootView.findViewById(id);
      if (salonRewardRule == null) {
        break missingId;
      }

      id = R.id.salon_reward_week_btn;
      View salonRewardWeekBtn = rootView.findViewById(id);
      if (salonRewardWeekBtn == null) {
        break missingId;
      }

      id = R.id.salon_reward_week_title;
      TextView salonRewardWeekTitle = rootView.findViewById(id);
      if (salonRewardWeekTitle == null) {
        break missingId;
      }

      id = R.id.salon_reward_week_value;
      TextView salonRewardWeekValue = rootView.findViewById(id);
      if (salonRewardWeekValue == null) {
        break missingId;
      }

      id = R.id.salon_risk_info;
      MarqueeView salonRiskInfo = rootView.findViewById(id);
      if (salonRiskInfo == null) {
        break missingId;
      }

      id = R.id.salon_scroll;
      DisableNestedScrollView salonScroll = rootView.findViewById(id);
      if (salonScroll == null) {
        break missingId;
      }

      id = R.id.salon_visual_bottom;
      ImageView salonVisualBottom = rootView.findViewById(id);
      if (salonVisualBottom == null) {
        break missingId;
      }

      id = R.id.salon_visual_progress;
      SemiCircleProgressView salonVisualProgress = rootView.findViewById(id);
      if (salonVisualProgress == null) {
        break missingId;
      }

      id = R.id.salon_visual_top;
      ImageView salonVisualTop = rootView.findViewById(id);
      if (salonVisualTop == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; many of them share a
      // type such as TextView or ImageView, so a swap would still compile and put views in the
      // wrong fields.
      return new FragmentSalonMasterVisualOverviewBinding((PullRefreshLayout) rootView,
          calendarView, calendarViewDismiss, salonBgTop, salonCalendarBtn, salonCalendarDayLeft,
          salonCalendarDayRight, salonCurrentLevel, salonMemberEmptyDesc, salonMemberEmptyIcon,
          salonMemberInfo, salonMemberInvite, salonNextLevel, salonNextLvTitle, salonNextLvValue,
          salonReceiveDayTitle, salonReceiveDayValue, salonRefresh, salonRewardDayTitle,
          salonRewardDayValue, salonRewardIcon, salonRewardRule, salonRewardWeekBtn,
          salonRewardWeekTitle, salonRewardWeekValue, salonRiskInfo, salonScroll, salonVisualBottom,
          salonVisualProgress, salonVisualTop);
    }
    // Worked example: if salon_member_info is absent, the first nine lookups succeed, the block
    // breaks with id set to R.id.salon_member_info, and getResourceName turns that id into a name
    // of the form package:id/salon_member_info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any field
    // can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
