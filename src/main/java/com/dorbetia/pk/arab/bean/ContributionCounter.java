/*
 * Gson-mapped contribution entry with uid, icon, nickname, an int contribution total and sex; it
 * uses the same five keys as ContributionInfo.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class ContributionCounter {
    @SerializedName("uid")
    public int uid;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("contribution")
    public int contribution;

    @SerializedName("sex")
    public int sex;
}
