/*
 * Uses the same five JSON keys as ContributionCounter but binds nickname to a field named
 * nickName; Gson matches the annotated key, not the field name.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 贡献榜用户信息
 */

public class ContributionInfo {
    @SerializedName("icon")
    public String icon;//头像
    @SerializedName("uid")
    public int uid;//id
    @SerializedName("nickname")
    public String nickName;//昵称
    @SerializedName("contribution")
    public int contribution;//贡献
    @SerializedName("sex")
    public int sex;//性别

}
