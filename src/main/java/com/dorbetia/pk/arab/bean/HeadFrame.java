/*
 * Describes one avatar frame as the server sends it: its id, expiry, valid duration, how it is
 * obtained, its animated and static images, and whether it can be bought.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

// 头像框
public class HeadFrame  {

    @SerializedName("aid")
    public int aid;  // 头像框ID

    @SerializedName("expire_at")
    public long expireAt; // 到期时间

    @SerializedName("seconds")
    public long seconds; // 有效时长

    @SerializedName("method")
    public String method; //获取方式

    @SerializedName("animation")
    public String svgaIcon; // 头像框svga

    @SerializedName("icon")
    public String icon; // 静态图

    @SerializedName("name")
    public String name; // 名称

    @SerializedName("able_buy")
    public boolean canBuy;  // 是否可以购买
}
