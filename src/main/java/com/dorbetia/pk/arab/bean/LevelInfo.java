/*
 * Level and experience values read from JSON, with a readable toString. level and exp have no
 * SerializedName, so Gson matches them by field name.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class LevelInfo {

    public int level;
    public int exp;

    @SerializedName("this_level_exp")
    public int thisLevelExp;

    @SerializedName("next_level_exp")
    public int nexLevelExp;

    /**
     * Prints all four fields, for example LevelInfo{level=2, exp=30, thisLevelExp=20,
     * nexLevelExp=50}.
     */
    @Override
    public String toString() {
        return "LevelInfo{" +
                "level=" + level +
                ", exp=" + exp +
                ", thisLevelExp=" + thisLevelExp +
                ", nexLevelExp=" + nexLevelExp +
                '}';
    }
}
