/*
 * One income or expense record: the coin amount, source and type codes, a description, the user id
 * and a creation time string.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收支明细
 */
public class IncomeExpensesInfo {
    @SerializedName("coin")
    public int coin; // 阿语币数量

    @SerializedName("source")
    public int source;

    @SerializedName("desc")
    public String desc; // 提示

    @SerializedName("uid")
    public int uid; // 用户ID

    @SerializedName("type")
    public int type; // 类型

    @SerializedName("create_at")
    public String createAt; // 时间
}
