/*
 * Gson-mapped player profile with an int openid, icon, nickname, gender, level and game id;
 * CocosGameArgs embeds it once and in user_list.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class CocosGameAccoutProfile {
    @SerializedName("openid")
    public int openid;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    @SerializedName("level")
    public int level;

    @SerializedName("gameid")
    public int gameId;
}
