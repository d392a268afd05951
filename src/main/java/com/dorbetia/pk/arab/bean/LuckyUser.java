/*
 * One claimer of a lucky gift: uid, nickname, icon, coins received and claim time, mapped from
 * JSON.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 幸运礼物信息
 */
public class LuckyUser {

    @SerializedName("uid")
    public int uid; // 用户ID

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("coin")
    public int coin; // 领取的阿语币数

    @SerializedName("create_at")
    public String createAt; // 获得时间

}
