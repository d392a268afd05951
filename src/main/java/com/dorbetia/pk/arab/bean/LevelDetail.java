/*
 * Level progress: the current level, the current exp, and the total exp for this level and for the
 * next.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 等级详情
 */
public class LevelDetail {

    @SerializedName("level")
    public int level;

    @SerializedName("exp")
    public int exp; // 当前经验

    @SerializedName("this_level_exp")
    public int curLevelExp; // 当前等级总经验

    @SerializedName("next_level_exp")
    public int nextLevelExp; // 下一级总经验
}
