/*
 * Single count value that Gson reads from either a count or a number key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class CountResult {
    @SerializedName(alternate = {"number"}, value = "count")
    public int count;
}
