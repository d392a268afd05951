/*
 * A gif category sent by the server: Gson fills the icon URL, the name and the emoji list, and the
 * GifCategory accessors return them.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GifBean implements GifCategory {

    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("emoji_list")
    public List<GifInfo> mGifInfos;


    @Override
    public List<GifInfo> gifs() {
        return mGifInfos;
    }

    @Override
    public int iconRes() {
        // This category type carries only a URL icon, so asking for a drawable resource always
        // throws; callers must use iconUrl instead.
        throw new IllegalStateException("can't invoke this method for gif bean");
    }

    @Override
    public String iconUrl() {
        return icon;
    }

    @Override
    public String name() {
        return name;
    }
}
