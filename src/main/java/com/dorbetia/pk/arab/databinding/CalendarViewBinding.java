package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class CalendarViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was given to inflate, or whatever view was
   * passed to bind, rather than a specific layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView calendarCurrentMonth;

  @NonNull
  public final ImageView calendarMonthLeft;

  @NonNull
  public final ImageView calendarMonthRight;

  @NonNull
  public final ViewPager2 calendarMonthVp;

  /**
   * calendarWeek1 through calendarWeek7 are kept as seven separate fields in lookup order; nothing
   * here ties a field number to a particular day.
   */
  @NonNull
  public final TextView calendarWeek1;

  @NonNull
  public final TextView calendarWeek2;

  @NonNull
  public final TextView calendarWeek3;

  @NonNull
  public final TextView calendarWeek4;

  @NonNull
  public final TextView calendarWeek5;

  @NonNull
  public final TextView calendarWeek6;

  @NonNull
  public final TextView calendarWeek7;

  @NonNull
  public final MaterialButton salonCalendarReset;

  @NonNull
  public final ImageView salonCalendarRewardIcon;

  @NonNull
  public final TextView salonCalendarRewardIconDesc;

  public CalendarViewBinding(@NonNull View rootView, @NonNull TextView calendarCurrentMonth,
      @NonNull ImageView calendarMonthLeft, @NonNull ImageView calendarMonthRight,
      @NonNull ViewPager2 calendarMonthVp, @NonNull TextView calendarWeek1,
      @NonNull TextView calendarWeek2, @NonNull TextView calendarWeek3,
      @NonNull TextView calendarWeek4, @NonNull TextView calendarWeek5,
      @NonNull TextView calendarWeek6, @NonNull TextView calendarWeek7,
      @NonNull MaterialButton salonCalendarReset, @NonNull ImageView salonCalendarRewardIcon,
      @NonNull TextView salonCalendarRewardIconDesc) {
    this.rootView = rootView;
    this.calendarCurrentMonth = calendarCurrentMonth;
    this.calendarMonthLeft = calendarMonthLeft;
    this.calendarMonthRight = calendarMonthRight;
    this.calendarMonthVp = calendarMonthVp;
    this.calendarWeek1 = calendarWeek1;
    this.calendarWeek2 = calendarWeek2;
    this.calendarWeek3 = calendarWeek3;
    this.calendarWeek4 = calendarWeek4;
    this.calendarWeek5 = calendarWeek5;
    this.calendarWeek6 = calendarWeek6;
    this.calendarWeek7 = calendarWeek7;
    this.salonCalendarReset = salonCalendarReset;
    this.salonCalendarRewardIcon = salonCalendarRewardIcon;
    this.salonCalendarRewardIconDesc = salonCalendarRewardIconDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent
    // directly. The returned view is ignored because the lookups run on parent.
    inflater.inflate(R.layout.calendar_view, parent);
    // Because bind searches the whole parent, a view already in parent that shares one of these
    // ids may be matched instead of the newly inflated one, for example after inflating twice into
    // the same parent.
    return CalendarViewBinding.bind(parent);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. If the arrows and pager are found but calendar_week3 is not,
    // id holds R.id.calendar_week3, and the exception names only that id even when later views are
    // also absent.
    missingId: {
      id = R.id.calendar_current_month;
      TextView calendarCurrentMonth = rootView.findViewById(id);
      if (calendarCurrentMonth == null) {
        break missingId;
      }

      id = R.id.calendar_month_left;
      ImageView calendarMonthLeft = rootView.findViewById(id);
      if (calendarMonthLeft == null) {
        break missingId;
      }

      id = R.id.calendar_month_right;
      ImageView calendarMonthRight = rootView.findViewById(id);
      if (calendarMonthRight == null) {
        break missingId;
      }

      id = R.id.calendar_month_vp;
      ViewPager2 calendarMonthVp = rootView.findViewById(id);
      if (calendarMonthVp == null) {
        break missingId;
      }

      id = R.id.calendar_week1;
      TextView calendarWeek1 = rootView.findViewById(id);
      if (calendarWeek1 == null) {
        break missingId;
      }

      id = R.id.calendar_week2;
      TextView calendarWeek2 = rootView.findViewById(id);
      if (calendarWeek2 == null) {
        break missingId;
      }

      id = R.id.calendar_week3;
      TextView calendarWeek3 = rootView.findViewById(id);
      if (calendarWeek3 == null) {
        break missingId;
      }

      id = R.id.calendar_week4;
      TextView calendarWeek4 = rootView.findViewById(id);
      if (calendarWeek4 == null) {
        break missingId;
      }

      id = R.id.calendar_week5;
      TextView calendarWeek5 = rootView.findViewById(id);
      if (calendarWeek5 == null) {
        break missingId;
      }

      id = R.id.calendar_week6;
      TextView calendarWeek6 = rootView.findViewById(id);
      if (calendarWeek6 == null) {
        break missingId;
      }

      id = R.id.calendar_week7;
      TextView calendarWeek7 = rootView.findViewById(id);
      if (calendarWeek7 == null) {
        break missingId;
      }

      id = R.id.salon_calendar_reset;
      MaterialButton salonCalendarReset = rootView.findViewById(id);
      if (salonCalendarReset == null) {
        break missingId;
      }

      id = R.id.salon_calendar_reward_icon;
      ImageView salonCalendarRewardIcon = rootView.findViewById(id);
      if (salonCalendarRewardIcon == null) {
        break missingId;
      }

      id = R.id.salon_calendar_reward_icon_desc;
      TextView salonCalendarRewardIconDesc = rootView.findViewById(id);
      if (salonCalendarRewardIconDesc == null) {
        break missingId;
      }

      // No cast is applied, so any View type can serve as root as long as all fourteen ids are
      // found at or beneath it.
      return new CalendarViewBinding(rootView, calendarCurrentMonth, calendarMonthLeft,
          calendarMonthRight, calendarMonthVp, calendarWeek1, calendarWeek2, calendarWeek3,
          calendarWeek4, calendarWeek5, calendarWeek6, calendarWeek7, salonCalendarReset,
          salonCalendarRewardIcon, salonCalendarRewardIconDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
