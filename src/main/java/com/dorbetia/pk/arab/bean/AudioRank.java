/*
 * One ranking entry parsed by Gson: a display name, a numeric id, an icon string, a long score
 * value, an int count and sex.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 排行榜条目
 * 返回值同时用了两套字段命名，用 alternate 兼容
 */
public class AudioRank {
    /**
     * Gson reads nickname or name into this field when parsing, but writes it back only as
     * nickname.
     */
    @SerializedName(value = "nickname", alternate = "name")
    public String name;
    /**
     * Gson reads uid or gid into id when parsing, but writes it back only as uid.
     */
    @SerializedName(value = "uid", alternate = "gid")
    public int id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("value")
    public long value;
    @SerializedName("num")
    public int num;
    @SerializedName("sex")
    public int sex;

}
