/*
 * Holds a single url string from a response.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * url
 */
public class UrlResponse {
    @SerializedName("url")
    public String url;
}
