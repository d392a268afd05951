/*
 * Carries the room id, from the JSON key rid, returned by the server.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 返回的房间信息
 */
public class RoomResult {
    @SerializedName("rid")
    public int rid;
}
