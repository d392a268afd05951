package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 标签信息
 */
public class TagInfo {

    /**
     * tag
     */
    @SerializedName("tag")
    public String tag;

    /**
     * 类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 数量
     */
    @SerializedName("count")
    public int count;

    /**
     * 字体颜色
     */
    @SerializedName("color")
    public int color;

    /**
     * 是否自定义
     */
    @SerializedName("is_customize")
    public boolean isCustom;
}
