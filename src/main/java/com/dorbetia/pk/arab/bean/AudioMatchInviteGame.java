/*
 * Holds a single status code read from the status key, with its values noted beside the field.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AudioMatchInviteGame {
    @SerializedName("status")
    public int status; // 1：邀请 2：拒绝

}
