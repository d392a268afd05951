/*
 * One gif entry, with its icon path and its id taken from emoji_id.
 */
package com.dorbetia.pk.arab.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GifInfo {

    @SerializedName("icon")
    public String icon;
    @SerializedName("emoji_id")
    public String gifId;


    /**
     * True only when icon is non-empty and ends in .svga; a null or empty icon gives false without
     * throwing.
     */
    public boolean isSvga() {
        return !TextUtils.isEmpty(icon) && icon.endsWith(".svga");
    }
}
