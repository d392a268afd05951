/*
 * Gson model carrying a channel name and a token string for a call.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class PhoneCall {
    @SerializedName("channel")
    public String channel;
    @SerializedName("token")
    public String token;
}
