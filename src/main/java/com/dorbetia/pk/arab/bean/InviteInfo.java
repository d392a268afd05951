/*
 * Invitation payload that carries only a room id.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请信息
 */
public class InviteInfo {

    @SerializedName("roomid")
    public String roomId; // 被邀请的房间ID
}
