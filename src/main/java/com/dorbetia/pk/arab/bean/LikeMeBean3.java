/*
 * One voice card with its id, the voice owner's uid, the clip URL and length, and profile fields:
 * a birthday string, nickname, photo and sex code.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class LikeMeBean3 {

    @SerializedName("icon")
    public String icon;
    @SerializedName("vid")
    public int vid;
    @SerializedName("voice_uid")
    public int uid;
    @SerializedName("voice_url")
    public String voiceUrl;
    @SerializedName("voice_time")
    public int voiceTime;

    @SerializedName("born")
    public String birthday;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("photo")
    public String photo;
    @SerializedName("sex")
    public int sex;

}
