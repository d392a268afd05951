/*
 * Gson model of a recent battle summary: win and lose counts, the user's AccountInfo, and follow
 * and friend flags.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class RecentBattleInfo {
    @SerializedName("win")
    public int win;
    @SerializedName("lose")
    public int lose;
    @SerializedName("user")
    public AccountInfo account;
    @SerializedName("is_follow")
    public boolean isFollow;
    @SerializedName("is_friend")
    public boolean isFriend;
}
