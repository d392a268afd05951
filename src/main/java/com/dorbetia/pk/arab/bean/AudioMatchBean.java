/*
 * Holds what Gson reads for an audio match: a channel and token, the chat_ fields for icon,
 * nickname, sex, id and uid, and an is_all_follow flag.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AudioMatchBean {
    @SerializedName("channel")
    public String channel;
    @SerializedName("token")
    public String token;
    @SerializedName("chat_icon")
    public String icon;
    @SerializedName("chat_nickname")
    public String nickname;
    @SerializedName("chat_sex")
    public int sex;
    @SerializedName("chat_id")
    public int chatId;
    @SerializedName("is_all_follow")
    public boolean isAllFollow;
    @SerializedName("chat_uid")
    public int uid;
}
