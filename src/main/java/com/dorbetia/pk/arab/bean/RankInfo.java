package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one ranking entry: the user's uid, nickname, icon, sex and level codes, points,
 * rank position, and whether they are followed.
 */
public class RankInfo {
    @SerializedName("uid")
    public int uid;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("icon")
    public String icon;
    @SerializedName("sex")
    public int sex;
    @SerializedName("level")
    public int level;
    @SerializedName("point")
    public int point;
    @SerializedName("rank")
    public int rank;
    @SerializedName("is_follow")
    public boolean isFollow;
}
