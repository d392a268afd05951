/*
 * A lucky gift's coin total and its number of shares.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 赠送幸运礼物数量
 */
public class LuckyBag {

    @SerializedName("coin")
    public int coin; // 赠送的阿语币

    @SerializedName("number")
    public int number; // 份数

}
