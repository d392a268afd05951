/*
 * Holds the single token string that Gson reads from the token key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AgoraTokenInfo {
    @SerializedName("token")
    public String token;

    public AgoraTokenInfo() {
    }
}
