/*
 * One lucky-board entry: the winner's uid, nickname and avatar, the room name, the prize icon and
 * count, and when it was won.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class LotteryLucky {

    @SerializedName("uid")
    public int uid;

    @SerializedName("nickname")
    public String nickName;

    @SerializedName("user_icon")
    public String userIcon;

    @SerializedName("room_name")
    public String roomName;

    @SerializedName("icon")
    public String prizeIcon;

    @SerializedName("num")
    public int num;

    @SerializedName("create_at")
    public String createAt;
}
