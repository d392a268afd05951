/*
 * Lucky gift detail combining a coin value, the list of users who claimed shares, and the
 * LuckyMoney gift itself.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyDetail {

    @SerializedName("coin")
    public int coin;

    @SerializedName("list")
    public List<LuckyUser> luckyUsers;

    @SerializedName("lucky")
    public LuckyMoney lucky;
}
