/*
 * Gson-mapped withdrawal record with payout account, creation and transfer times as strings, an
 * int status and a float amount.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class ExtractRecord {
    @SerializedName("paypal")
    public String paypal;//收款账号

    @SerializedName("create_at")
    public String createAt;//创建时间

    @SerializedName("status")
    public int status;//状态

    @SerializedName("amount")
    public float amount;//提取金额

    @SerializedName("transfer_at")
    public String transferAt;//转账时间

}
