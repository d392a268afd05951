/*
 * Maps a union's full detail response: the fields UnionInfo also holds, plus rank, membership and
 * rooms. UnionInfo.convert copies the shared part.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 联盟详情
 */
public class UnionDetail {
    @SerializedName("gid")
    public int gid;

    @SerializedName("founder")
    public int founderUid;

    @SerializedName("name")
    public String name;

    @SerializedName("notice")
    public String notice;

    @SerializedName("icon")
    public String icon;

    @SerializedName("cover")
    public String cover;

    // 成员数量
    @SerializedName("number")
    public int number;

    // 在联盟中的排名
    @SerializedName("rank")
    public int rank;

    // 自己是否是联盟成员
    @SerializedName("is_member")
    public boolean isMember;

    /**
     * Room list under room_list, with each entry parsed as a RoomInfo.
     */
    @SerializedName("room_list")
    public List<RoomInfo> rooms;
}
