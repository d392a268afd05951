/*
 * Picks the time label shown beside a chat message. getMessageDateLabel tries buckets from finest
 * to coarsest: today, yesterday, this week, this year. If none matches, it falls back to a medium
 * date. The day and year checks compare formatted text in the device's default time zone.
 */
package com.dorbetia.pk.arab.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dorbetia.pk.arab.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * IM消息时间标签格式化
 */
public class ImMessageDateFormatter {
    /**
     * Both instants are formatted as yyyyMMdd text and compared. So 00:05 and 23:59 on the same
     * day match, while 23:59 and 00:01 of the next day do not.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isSpecificDay(long timestamp, long day) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dayTimestamp = dateFormat.format(new Date(day));
        String timestampString = dateFormat.format(new Date(timestamp));
        return TextUtils.equals(dayTimestamp, timestampString);
    }

    public static boolean isToday(long timestamp) {
        return isSpecificDay(timestamp, System.currentTimeMillis());
    }

    public static boolean isYesterday(long timestamp) {
        Date today = new Date();
        // 通过 Calendar 来获取今天的日期
        Calendar calendar = Calendar.getInstance();
        // 设置当前时间为参数
        calendar.setTime(today);
        // The default lenient Calendar rolls an out-of-range day over. On March 1, day 0 becomes
        // the last day of February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        Date yesterday = calendar.getTime();
        return isSpecificDay(timestamp, yesterday.getTime());
    }

    public static boolean isThisWeek(long timestamp) {
        // WEEK_OF_YEAR repeats every year, so the year must match first. A late-December day can
        // also be week 1, so equal week numbers only count when the times are under eight days
        // apart. Week boundaries follow the default locale's first day of the week.
        if (!isThisYear(timestamp)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(timestamp));
        int targetWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        return currentWeek == targetWeek
                && Math.abs(System.currentTimeMillis() - timestamp) < 8L * 24 * 60 * 60 * 1000;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isThisYear(long timestamp) {
        // Compares year text, so 31 December and the following 1 January count as different years
        // even though they are minutes apart.
        DateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        String dayTimestamp = dateFormat.format(new Date());
        String timestampString = dateFormat.format(new Date(timestamp));
        return TextUtils.equals(dayTimestamp, timestampString);
    }

    public static String getMessageDateLabel(Context context, long timestamp) {
        Date date = new Date(timestamp);
        // Order matters. Yesterday is tested before the week check so it shows the word instead of
        // a weekday name.
        if (isToday(timestamp)) {
            DateFormat dateFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);
            return dateFormat.format(date);
        } else if (isYesterday(timestamp)) {
            return context.getString(R.string.yesterday);
        } else if (isThisWeek(timestamp)) {
            // Always uses the English weekday abbreviation, such as "Tue", whatever the device
            // locale.
            return new SimpleDateFormat("E", Locale.ENGLISH).format(date);
        } else if (isThisYear(timestamp)) {
            // Short and medium dates use the device's default locale format.
            DateFormat dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT);
            return dateFormat.format(date);
        } else {
            DateFormat dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
            return dateFormat.format(date);
        }
    }
}
