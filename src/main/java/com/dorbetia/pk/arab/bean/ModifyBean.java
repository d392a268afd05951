/*
 * Values read from JSON: a cost, a countdown and a frequency.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class ModifyBean {

    @SerializedName("cost")
    public int cost;

    @SerializedName("countdown")
    public int countdown;

    @SerializedName("frequency")
    public int frequency;
}
