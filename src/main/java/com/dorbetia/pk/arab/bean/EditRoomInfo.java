/*
 * Gson-mapped room settings with name, notice, three int settings and two flags; missing booleans
 * parse as false and missing ints as 0.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 修改房间信息
 */
public class EditRoomInfo {
    @SerializedName("name")
    public String name;  //房间名
    @SerializedName("notice")
    public String notice;  //房间公告
    @SerializedName("quality")
    public int quality;  //房间质量
    @SerializedName("label_enum")
    public int labelEnum;  //房间标签
    @SerializedName("theme")
    public int theme;  //房间背景
    @SerializedName("is_private")
    public boolean isPrivate;  //是否密码房
    @SerializedName("is_charm")
    public boolean isCharm;  //是否是魅力房
}
