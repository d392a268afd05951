/*
 * Wraps a single union read from the JSON key guild.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class SingleUnion {
    @SerializedName("guild")
    public UnionInfo union;
}
