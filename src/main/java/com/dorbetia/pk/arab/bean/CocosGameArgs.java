/*
 * Gson-mapped argument bundle for a game session. It carries the game id, language, device model,
 * orientation, client version, room, device uuid, session key and openid, the caller's profile and
 * a player list, plus three boolean states and a first-game flag.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CocosGameArgs {

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("lang")
    public String lang;  //语言版本

    @SerializedName("model")
    public String model;  //系统model

    @SerializedName("orientation")
    public int orientation;  //游戏屏幕方向

    @SerializedName("version")
    public String version;  //客户端版本号

    @SerializedName("roomid")
    public String roomId;  //房间号

    @SerializedName("uuid")
    public String uuid;  //用于标识同个APP不同设备

    @SerializedName("session_key")
    public String sessionKey;

    /**
     * Here openid is a String, while CocosGameAccoutProfile maps the same key to an int.
     */
    @SerializedName("openid")
    public String openId; //uid

    @SerializedName("profile")
    public CocosGameAccoutProfile profile;

    @SerializedName("user_list")
    public List<CocosGameAccoutProfile> userList;

    /**
     * These four keys are camelCase, unlike the snake_case keys above; any rename must keep the
     * exact strings.
     */
    @SerializedName("selfState")
    public boolean selfState; //Mic on / off

    @SerializedName("targetState")
    public boolean targetState; //Mic on / off

    @SerializedName("callState")
    public boolean callState; //signal status / Network status

    @SerializedName("isFirstGame")
    public boolean isFirstGame;

}
