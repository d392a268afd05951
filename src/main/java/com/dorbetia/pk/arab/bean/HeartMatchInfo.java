/*
 * Heart match push data: the game id, the matched user's account info, and whether the game has
 * started.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class HeartMatchInfo {

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("user")
    public AccountInfo mUser; // 被匹配到的用户

    @SerializedName("is_start")
    public boolean isStart; // 是否开始

}
