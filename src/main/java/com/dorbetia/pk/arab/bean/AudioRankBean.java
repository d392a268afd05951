/*
 * Gson-mapped ranking payload with separate day, week and month AudioRank lists, each paired with
 * an int end-time value taken as sent.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 排行榜实体类
 */

public class AudioRankBean {
    /**
     * Each board list stays null when its key is absent, so callers must handle null as well as
     * empty.
     */
    @SerializedName("day_board")
    public List<AudioRank> dayRanks;

    @SerializedName("week_board")
    public List<AudioRank> weekRanks;

    @SerializedName("month_board")
    public List<AudioRank> monthRanks;

    @SerializedName("day_end_time")
    public int dayEndTime;

    @SerializedName("week_end_time")
    public int weekEndTime;

    @SerializedName("month_end_time")
    public int monthEndTime;
}
