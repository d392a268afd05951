/*
 * Gson-mapped dice outcome with point values, stake totals, income and a join flag.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 赌局结果
 */
public class DiceResult{
    /**
     * This field has no annotation, so Gson binds it to the JSON key right.
     */
    public int right;//正确点数

    @SerializedName("num_wrong")
    public int wrong;//错误点数

    @SerializedName("coin_right")
    public int rightCoin;//猜对点数总赌注

    @SerializedName("coin_wrong")
    public int wrongCoin;//猜错点数总赌注

    @SerializedName("income")
    public int income;//赌局收益(>0赢，<=0平局或输了)

    @SerializedName("is_join")
    public boolean isJoin;//是否参赛
}
