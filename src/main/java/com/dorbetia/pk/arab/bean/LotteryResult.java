/*
 * One lottery draw: the icon list index that was hit, the gift image and count, any physical prize
 * text, and the win time.
 */
package com.dorbetia.pk.arab.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LotteryResult {

    @SerializedName("idx")
    public int index;           //图标列表索引

    @SerializedName("icon")
    public String icon;         //礼物图片

    @SerializedName("num")
    public int num;             //礼物数量

    @SerializedName("info")
    public String info;         //实物奖品说明

    @SerializedName("create_at")
    public String createAt;     //中奖时间

    /**
     * Returns only the index as text, so a result with idx 5 prints as "5".
     */
    @NonNull
    @Override
    public String toString() {
        return "" + index;
    }
}
