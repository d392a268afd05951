/*
 * Gson-mapped user record of uid, nickname and icon string.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class BadUser {
    @SerializedName("uid")
    public int uid;//uid
    @SerializedName("nickname")
    public String nickname;//昵称
    @SerializedName("icon")
    public String icon;//头像
}
