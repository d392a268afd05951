/*
 * Maps a user's status response. Blacklist, admin and seat-permission flags arrive as ints and the
 * ban state as a boolean. Two ban-end times arrive as longs, one platform-wide and one for the
 * room.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class UserStatus {
    /**
     * 是否在黑名单中
     */
    @SerializedName("is_black")
    public int isInBlacklist;

    /**
     * 是否是管理员
     */
    @SerializedName("is_admin")
    public int isAdmin;

    /**
     * 是否允许上座
     */
    @SerializedName("is_allowed")
    public int isAllowSitSeat;

    /**
     * 针对全平台的解禁时间
     */
    @SerializedName("ban_to")
    public long banTo;

    /**
     * 针对该房间禁言的解禁时间
     */
    @SerializedName("room_ban_to")
    public long roomBanTo;

    /**
     * 是否被封禁
     */
    @SerializedName("is_ban")
    public boolean isBan;
}
