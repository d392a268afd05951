package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A gift a user has received: which gift and how many. A count of 0 marks a gift not yet
 * received (shown in the history list).
 */
public class ReceivedPresent {
    @SerializedName("id")
    public int id;
    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("num")
    public int num;
    @SerializedName("price")
    public int price;
}
