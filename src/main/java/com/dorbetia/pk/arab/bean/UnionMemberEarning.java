package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 联盟收益成员
 */
public class UnionMemberEarning {
    /**
     * 用户UID
     */
    @SerializedName("uid")
    public int uid;

    /**
     * 用户ICON
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 用户性别
     */
    @SerializedName("sex")
    public int sex;

    /**
     * 用户贡献的收益
     */
    @SerializedName("value")
    public double value;
}
