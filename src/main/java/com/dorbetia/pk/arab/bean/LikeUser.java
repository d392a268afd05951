/*
 * A liked user's uid, avatar icon and nickname, mapped from JSON.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class LikeUser {

    @SerializedName("uid")
    public int uid;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;
}
