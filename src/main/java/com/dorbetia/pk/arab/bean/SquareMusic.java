/*
 * Maps one square music entry from JSON. Java names differ from the keys: name becomes title,
 * bg_url becomes music, and bg_time becomes duration.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class SquareMusic  {

    @SerializedName("name")
    public String title;

    @SerializedName("author")
    public String artist;

    @SerializedName("cover")
    public String icon;

    @SerializedName("bg_url")
    public String music;

    @SerializedName("bg_time")
    public int duration;


}
