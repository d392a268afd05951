/*
 * Holds a user's rank, level and experience as Gson maps them: current experience against the
 * level total, current and next level names, a level icon, and a map from task keys to boolean
 * flags.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AttractionInfo {
    @SerializedName("rank")
    public int rank;
    /**
     * Gson fills this with whatever task keys the JSON object holds.
     */
    @SerializedName("task_info")
    public Map<String, Boolean> taskInfo;
    @SerializedName("now_exp")
    public int experience;
    @SerializedName("total_exp")
    public int levelExperience;
    @SerializedName("level_name")
    public String levelName;
    @SerializedName("level_icon")
    public String levelIcon;
    @SerializedName("next_level_name")
    public String nextLevelName;
}
