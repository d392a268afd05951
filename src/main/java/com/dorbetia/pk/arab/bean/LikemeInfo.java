/*
 * Like-me badge data: a number and an icon string.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class LikemeInfo {

    @SerializedName("number")
    public int number;

    @SerializedName("icon")
    public String icon;
}
