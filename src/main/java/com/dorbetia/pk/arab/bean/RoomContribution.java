/*
 * Gson model of room contribution: the user's own weekly and daily totals, plus the weekly and
 * daily ContributionInfo boards.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomContribution {
    @SerializedName("my_week")
    public int mineWeekContribution;
    @SerializedName("my_day")
    public int mineDayContribution;
    @SerializedName("week_board")
    public List<ContributionInfo> mWeekBoards;
    @SerializedName("day_board")
    public List<ContributionInfo> mDayBoards;
}
