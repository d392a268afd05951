/*
 * Holds a general-purpose url string from the url key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * url泛用
 */
public class UrlResult {
    @SerializedName("url")
    public String url;
}
