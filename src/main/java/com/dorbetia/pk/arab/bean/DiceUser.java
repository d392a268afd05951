/*
 * Gson-mapped dice participant with uid, nickname, icon, chosen dice number, seat and income, as
 * held in DiceMsg.pkUser.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 赌大小用户
 */
public class DiceUser{
    @SerializedName("uid")
    public int uid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("dice_num")
    public int diceNum;

    @SerializedName("seat")
    public int seat;

    @SerializedName("income")
    public int income;
}
