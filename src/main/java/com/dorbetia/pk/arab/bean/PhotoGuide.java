/*
 * Gson model of one photo guide item: a remark text and an image string.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class PhotoGuide {
    @SerializedName("remark")
    public String remark;
    @SerializedName("image")
    public String image;
}
