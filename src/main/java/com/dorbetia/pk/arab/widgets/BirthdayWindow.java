/*
 * Shows a bottom popup with year, month and day wheels for picking a birthday no later than 18
 * years before now. The constructor builds the year list once. genMonth rebuilds the months for
 * the selected year and then calls genDay, which rebuilds the days for the selected year and
 * month. The wheel listeners rerun these when the year or month changes, and the constructor then
 * preselects the parsed birthday or the 18-year cap. onClick stores the chosen date in mSelDate
 * and dismisses, and showAtLocation clears it, so getSelDate is non-null only if Done was pressed
 * since the last show.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.base.GlobalContext;
import com.dorbetia.sawa.timer.TimestampUtils;
import com.dorbetia.utils.BirthdayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 生日选择的Window
 */
public class BirthdayWindow extends BasePopupWindow implements View.OnClickListener{
    public WheelView<Date> mDayWheel;
    public WheelView<Date> mYearWheel;
    public WheelView<Date> mMonthWheel;
    /**
     * Reference "now" taken from TimestampUtils; genMonth and genDay use it to cut off the months
     * and days of the last allowed year.
     */
    public Calendar mCurrent;

    /**
     * Set only by onClick and reset to null by showAtLocation.
     */
    public Calendar mSelDate;
    /**
     * Either the parsed birthday or, when it is missing, unparsable or too recent, the date
     * exactly 18 years before now.
     */
    public Calendar defaultCalendar;

    /**
     * 外部获取选择的日期，未选择时为null
     */
    @Nullable
    public Calendar getSelDate() {
        return mSelDate;
    }

    /**
     * Wheel entry: date holds a year number, a zero-based month (0–11, the same scale as
     * Calendar.MONTH) or a day from 1; name is the displayed text.
     */
    public static class Date implements IWheelEntity {
        public int date;
        public String name;

        public Date(int d, String name) {
            this.date = d;
            this.name = name;
        }

        public int getDate() {
            return date;
        }

        @Override
        public String getWheelText() {
            return name;
        }
    }

    public BirthdayWindow(Context context, @Nullable String mBirthday) {
        super(context);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.birthday_window,null);
        setContentView(contentView);

        mDayWheel = contentView.findViewById(R.id.day_wheel);
        mYearWheel = contentView.findViewById(R.id.year_wheel);
        mMonthWheel = contentView.findViewById(R.id.month_wheel);
        contentView.findViewById(R.id.done).setOnClickListener(this);
        configWheel(mDayWheel);
        configWheel(mYearWheel);
        configWheel(mMonthWheel);

        mCurrent = Calendar.getInstance();
        mCurrent.setTimeInMillis(TimestampUtils.getTimestamp());
        int mYear = Calendar.getInstance().get(Calendar.YEAR);
        List<Date> years = new ArrayList<>();
        // For current year Y this yields Y-99 through Y-18 inclusive, 82 entries with the oldest
        // first.
        for (int i = mYear - 99; i <= mYear - 18; i++) {
            years.add(new Date(i, GlobalContext.get().getString(R.string.year_calenda_title, i)));
        }
        mYearWheel.setData(years);
        // genMonth reads the selected year without a null check, so the year wheel must have data
        // and a selection before it runs.
        mYearWheel.setSelectedItemPosition(0);
        genMonth();
        genDay();

        // genMonth already ends with genDay, so the second genDay call finds the day count
        // unchanged and returns early.
        mYearWheel.setOnItemSelectedListener((wheelView, data, position) -> {
            genMonth();
            genDay();
        });

        mMonthWheel.setOnItemSelectedListener((wheelView, data, position) -> {
            genDay();
        });

        // 初始化默认值
        Calendar birthdayCalendar = null;
        // A parse failure is only printed, and birthdayCalendar stays null so the cap below is
        // used.
        if (mBirthday != null && !mBirthday.isEmpty()) {
            try {
                java.util.Date birthDay = BirthdayUtils.INSTANCE.getBirthDayFormat().parse(mBirthday);
                birthdayCalendar = Calendar.getInstance();
                birthdayCalendar.setTime(birthDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        this.defaultCalendar = birthdayCalendar;
        // 最大限制到当前时间减去18
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(TimestampUtils.getTimestamp());
        maxDate.add(Calendar.YEAR, -18);
        // A birthday later than the cap is replaced by it; for example, a birthday 10 years ago
        // becomes the date exactly 18 years ago.
        if (this.defaultCalendar == null || this.defaultCalendar.compareTo(maxDate) > 0) {
            this.defaultCalendar = maxDate;
        }
        int defaultYear = this.defaultCalendar.get(Calendar.YEAR);
        int defaultMonth = this.defaultCalendar.get(Calendar.MONTH);
        int defaultDay = this.defaultCalendar.get(Calendar.DAY_OF_MONTH);

        // Matching is by value, not position; a default year outside the list leaves the current
        // selection as it is.
        List<Date> currentDates = mYearWheel.getData();
        if (currentDates != null) {
            for (int i = 0; i < currentDates.size(); i++) {
                if (currentDates.get(i).date == defaultYear) {
                    mYearWheel.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        currentDates = mMonthWheel.getData();
        if (currentDates != null) {
            for (int i = 0; i < currentDates.size(); i++) {
                // Both sides are zero-based months, so the values compare directly.
                if (currentDates.get(i).date == defaultMonth) {
                    mMonthWheel.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        currentDates = mDayWheel.getData();
        if (currentDates != null) {
            for (int i = 0; i < currentDates.size(); i++) {
                if (currentDates.get(i).date == defaultDay) {
                    mDayWheel.setSelectedItemPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Later calls win: the normal text colour ends as 0xFF888888 and cyclic scrolling ends
     * disabled.
     */
    public final void configWheel(WheelView wheel) {
        wheel.setTextSize(SizeUtils.dp2px(24), false);
        wheel.setTypeface(Typeface.DEFAULT, true);
        wheel.setSelectedItemTextColor(0xFF424242);
        wheel.setNormalItemTextColor(0xFFE0E0E0);
        wheel.setAutoFitTextSize(true);
        wheel.setCurved(false);
        wheel.setCyclic(true);
        wheel.setLineSpacing(8, true);
        wheel.setNormalItemTextColor(0xFF888888);
        wheel.setCyclic(false);
    }

    /**
     * Uses the calendar's actual maximum for the month, so February gives 28 or 29. In the cap
     * year and month, the count is cut to today's day of month. The list is rebuilt only when the
     * count changes, and the previous day is kept if it still fits; otherwise it is clamped to the
     * last day. For example, day 31 moving to April selects position 29, which is day 30.
     */
    public final void genDay() {
        Date year = mYearWheel.getSelectedItemData();
        Date month = mMonthWheel.getSelectedItemData();
        if (year == null || month == null) return;

        Calendar calendar = Calendar.getInstance();
        // Setting day 1 explicitly stops the current day of month from rolling the calendar into
        // the next month before getActualMaximum runs.
        calendar.set(year.date, month.date, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DATE);

        int currentDay = mCurrent.get(Calendar.DATE);
        int currentYear = mCurrent.get(Calendar.YEAR);
        int currentMonth = mCurrent.get(Calendar.MONTH);
        if (year.date == currentYear - 18 && month.date == currentMonth) {
            maxDay = currentDay;
        }

        List<Date> days = mDayWheel.getData();
        Date mCurrentDay = mDayWheel.getSelectedItemData();

        if (days != null && days.size() == maxDay) {
            return;
        }

        days = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            days.add(new Date(i, GlobalContext.get().getString(R.string.day_calenda_title, i)));
        }
        mDayWheel.setData(days);

        if (mCurrentDay != null && mCurrentDay.date <= maxDay) {
            mDayWheel.setSelectedItemPosition(mCurrentDay.date - 1);
        } else if (mCurrentDay != null) {
            mDayWheel.setSelectedItemPosition(maxDay - 1);
        } else {
            mDayWheel.setSelectedItemPosition(0);
        }
    }

    /**
     * In the cap year only months up to the current one are listed: Calendar.MONTH 4 plus 1 gives
     * 5 entries, labelled 1–5. Other years get all 12.
     */
    public final void genMonth() {
        Date year = mYearWheel.getSelectedItemData();

        int currentYear = mCurrent.get(Calendar.YEAR);
        int currentMonth = mCurrent.get(Calendar.MONTH);

        int month;
        if (year.date == currentYear - 18) {
            month = currentMonth + 1;
        } else {
            month = 12;
        }

        List<Date> Months = new ArrayList<>();
        String m_string = "";
        for (int i = 0; i < month; i++) {
            m_string = GlobalContext.get().getString(R.string.month_calenda_title, i + 1);
            Months.add(new Date(i, m_string));
        }

        Date mPreMonth = mMonthWheel.getSelectedItemData();
        mMonthWheel.setData(Months);
        // A month's date equals its list index because the list starts at 0, so the previous month
        // can be reused directly as a position when it is still in range.
        if (mPreMonth != null && mPreMonth.date >= 0 && mPreMonth.date < Months.size()) {
            mMonthWheel.setSelectedItemPosition(mPreMonth.date);
        }

        genDay();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 点击完成
        Date year = mYearWheel.getSelectedItemData();
        Date month = mMonthWheel.getSelectedItemData();
        Date day = mDayWheel.getSelectedItemData();

        // Any wheel without a selection makes this throw, after the click has been reported to
        // analytics.
        if (year == null || month == null || day == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            throw new IllegalStateException("year month day should not be null");
        }

        mSelDate = Calendar.getInstance();
        // set(year, month, day) leaves hour, minute and second at the time getInstance() was
        // called.
        mSelDate.set(year.date, month.date, day.date);

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Clearing here makes a dismissal without Done read as no selection.
        mSelDate = null;
        super.showAtLocation(parent, gravity, x, y);
    }
}
