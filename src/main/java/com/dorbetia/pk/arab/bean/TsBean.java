/*
 * Holds the integer ts value from a time response.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 时间回包
 */
public class TsBean {
    @SerializedName("ts")
    public int ts;
}
