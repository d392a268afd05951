/*
 * Holds the single biz_token string filled in by Gson.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class FaceBizTokenInfo {
    @SerializedName("biz_token")
    public String bizToken;//biz_token
}
