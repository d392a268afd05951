/*
 * Gson model of one recharge option; JSON coin maps to diamonds and recharge_id maps to id, and
 * amount is kept as a float.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeInfo {
    @SerializedName("amount")
    public float amount;
    @SerializedName("icon")
    public String icon;
    @SerializedName("coin")
    public int diamonds;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("recharge_id")
    public int id;

}
