/*
 * Holds one flag that Gson reads from is_all_like.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AudioMatchAllLike {
    @SerializedName("is_all_like")
    public boolean isAllLike;
}
