/*
 * Lottery wheel setup: a config version number, the wheel base and pointer images, and the
 * lucky-winners list.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryConfig {

    @SerializedName("version")
    public int version;

    @SerializedName("turntable")
    public String turntable;    //底盘图片

    @SerializedName("pointer")
    public String pointer;      //指针图片

    @SerializedName("list")
    public List<LotteryLucky> luckyList;      //幸运榜
}
