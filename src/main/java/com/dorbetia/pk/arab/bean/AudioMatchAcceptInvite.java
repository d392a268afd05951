/*
 * Holds a room id that Gson reads from the roomid key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AudioMatchAcceptInvite {
    @SerializedName("roomid")
    public String roomId;
}
