/*
 * Shared message body for chat commands, mapped by Gson from game, room, creator, result and
 * timestamp keys, plus invitation, game and guild fields. Three fields marked with Expose(false,
 * false) hold client-only state, but Gson skips them only when it is built to honor Expose.
 * isTimeout checks whether the int ts has fallen more than DELAY_OUT behind UnixTs.currentS().
 */
package com.dorbetia.pk.arab.bean;

import com.dorbetia.pk.arab.utils.UnixTs;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 消息统一使用
 */
public class ChatCmdBean {
    /**
     * Protected, so subclasses share the same 60-unit timeout window.
     */
    protected static final int DELAY_OUT = 60;
    public @Expose(deserialize = false, serialize = false) boolean mIsNotify;  //是否是透传消息
    public @Expose(deserialize = false, serialize = false) long mOrderTs;   //排序时的时间
    public @Expose(deserialize = false, serialize = false) int mUid;  //当消息是请求召唤时，该字段代指被邀请的人id；当消息是唤醒时，该字段代指唤醒即将换醒到的房间id
    @SerializedName("gid")
    public int gid;  //游戏ID
    @SerializedName("rid")
    public int rid;  //房间ID
    @SerializedName("nickname")
    public String nickname;  //创建者nickname
    @SerializedName("icon")
    public String icon;  //创建者头像
    @SerializedName("chat_room_name")
    public String chatRoomName;  //创建者语音房间
    @SerializedName("game_name")
    public String gameName;  //游戏名称
    @SerializedName("game_icon")
    public String gameIcon;  //游戏icon
    @SerializedName("result")
    public int result;  //结果 1拒绝 2同意 3游戏开始通知
    @SerializedName("ts")
    public int ts;  //时间戳


    //以下字段唤醒才有

    @SerializedName("invitation_id")
    public String growthInviteId;

    @SerializedName("game_id")
    public int gameId;
    @SerializedName("guild_name")
    public String unionName;

    public ChatCmdBean() {

    }

    /**
     * True only when ts is strictly older than the window. With currentS 1000, ts 939 times out
     * but ts 940 does not.
     */
    public boolean isTimeout() {
        return ts < UnixTs.currentS() - DELAY_OUT;
    }
}
