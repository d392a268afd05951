/*
 * Pairs a nested GameInfo from the game key with int level and rank values.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 最近游戏
 */

public class FrequentGameInfo {

    @SerializedName("game")
    public GameInfo mGameInfo;
    @SerializedName("level")
    public int level;
    @SerializedName("rank")
    public int rank;
}
