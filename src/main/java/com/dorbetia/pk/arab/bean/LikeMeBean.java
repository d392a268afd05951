/*
 * A like-me voice entry with sender ids, the voice clip and its length, a background track, a
 * creation time and an optional reply clip.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeMeBean {
    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public int uid;

    @SerializedName("icon")
    public String icon;

    @SerializedName("voice_url")
    public String voice;
    @SerializedName("voice_time")
    public int duration;

    @SerializedName("voice_bg")
    public String music;

    @SerializedName("create_at")
    public String createAt;
    @SerializedName("reply_url")
    public String replyVoice;
    @SerializedName("reply_time")
    public int replyDuration;


    /**
     * Expose with both directions off excludes this field only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise Gson still maps it.
     */
    @Expose(serialize = false, deserialize = false)
    public int animation;

}
