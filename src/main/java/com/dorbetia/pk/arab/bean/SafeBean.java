/*
 * Maps the is_exit flag from a safety-check response.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 安全检查回包
 */
public class SafeBean {
    @SerializedName("is_exit")
    public boolean isExit;
}
