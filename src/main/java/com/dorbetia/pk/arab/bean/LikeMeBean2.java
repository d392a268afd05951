/*
 * Groups one user's voice clips: a uid and icon, plus a list of Voice entries.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeMeBean2 {

    @SerializedName("uid")
    public int uid;

    @SerializedName("icon")
    public String icon;

    @SerializedName("list")
    public List<Voice> voices;

    /**
     * One clip's URL and its voice_time length.
     */
    public static class Voice {
        @SerializedName("voice_url")
        public String url;
        @SerializedName("voice_time")
        public int voiceTime;
    }


}
