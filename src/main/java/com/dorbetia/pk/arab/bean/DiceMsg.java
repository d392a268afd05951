/*
 * Gson-mapped dice round: round id, stake, allowed join count, status, an int expire_at value and
 * the DiceUser participants.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 赌大小消息体
 */
public class DiceMsg{
    //当前赌局ID
    @SerializedName("dice_id")
    public int diceId;

    //赌注
    @SerializedName("coin")
    public int coin;

    //可参加次数
    @SerializedName("times")
    public int times;

    //状态，1可参加、2停止参加
    @SerializedName("status")
    public int status;

    /**
     * Kept as the raw int from expire_at, with no conversion here.
     */
    @SerializedName("expire_at")
    public int expireTs;

    //参赛用户
    @SerializedName("pk_user")
    public List<DiceUser> pkUser;
}
